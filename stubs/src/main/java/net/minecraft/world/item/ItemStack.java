// Stand-in for Minecraft 26.3.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public final class ItemStack {
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();
  /**
   * Gives null for a component that was never set. The game's stack falls back to its item's
   * default components.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
