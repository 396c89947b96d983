// Stand-in for Minecraft 26.3: a stat type makes one stat per registered value, and fails for a value that is not registered.
package net.minecraft.stats;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;

public class StatType<T> {
  private final Registry<T> registry;
  private final Map<T, Stat<T>> stats = new ConcurrentHashMap<>();
  public StatType(Registry<T> registry) { this.registry = registry; }
  public Stat<T> get(T value, StatFormatter formatter) {
    return stats.computeIfAbsent(value, v -> {
      if (registry.getKey(v) == null) {
        throw new IllegalArgumentException("Not in the registry: " + v);
      }
      return new Stat<>(this, v, formatter);
    });
  }
  public Stat<T> get(T value) { return get(value, StatFormatter.DEFAULT); }
  public boolean contains(T value) { return stats.containsKey(value); }
}
