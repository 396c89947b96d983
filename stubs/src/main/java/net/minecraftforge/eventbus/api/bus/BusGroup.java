// Stand-in for Forge 66.0.2's event bus: one bus per event type.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.concurrent.*;

public final class BusGroup {
  private final Map<Class<?>, EventBus<?>> buses = new ConcurrentHashMap<>();
  @SuppressWarnings("unchecked")
  public <T> EventBus<T> bus(Class<T> type) {
    return (EventBus<T>) buses.computeIfAbsent(type, t -> new EventBus<>());
  }
}
