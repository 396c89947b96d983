// Stand-in for Minecraft 26.3: stores values by id and finds them both ways.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, T> byId = new LinkedHashMap<>();
  private final Map<T, Identifier> ids = new HashMap<>();
  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  /**
   * Takes registrations at any time. The game's built-in registries are frozen after startup and
   * then throw on register.
   */
  public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
    if (registry.byId.putIfAbsent(id, value) != null) {
      throw new IllegalStateException("Duplicate registration: " + id);
    }
    registry.ids.put(value, id);
    return value;
  }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  public boolean containsKey(Identifier id) { return byId.containsKey(id); }
  public Identifier getKey(T value) { return ids.get(value); }
  public Set<Identifier> keySet() { return byId.keySet(); }
}
