// Stand-in for Fabric API: an event calls its listeners through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public final class Event<T> {
  private final List<T> listeners = new CopyOnWriteArrayList<>();
  private final T invoker;
  public Event(Function<List<T>, T> invokerFactory) { this.invoker = invokerFactory.apply(listeners); }
  public void register(T listener) { listeners.add(listener); }
  public T invoker() { return invoker; }
}
