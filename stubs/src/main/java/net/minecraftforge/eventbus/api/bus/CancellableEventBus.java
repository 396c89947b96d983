// Stand-in for Forge 66.0.2's event bus: a listener that returns true cancels the event.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class CancellableEventBus<T> {
  private final List<Predicate<T>> listeners = new CopyOnWriteArrayList<>();
  public void addListener(Predicate<T> listener) { listeners.add(listener); }

  /** Returns whether a listener cancelled the event. */
  public boolean post(T event) { return listeners.stream().anyMatch(listener -> listener.test(event)); }
}
