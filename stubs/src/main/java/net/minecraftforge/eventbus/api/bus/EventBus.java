// Stand-in for Forge 66.0.2's event bus.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class EventBus<T> {
  private final List<Consumer<T>> listeners = new CopyOnWriteArrayList<>();
  public void addListener(Consumer<T> listener) { listeners.add(listener); }
  public void post(T event) {
    for (Consumer<T> listener : listeners) {
      listener.accept(event);
    }
  }
}
