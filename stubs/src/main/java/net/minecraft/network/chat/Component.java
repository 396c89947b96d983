// Stand-in for Minecraft 26.3.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key, List<Object> args) {
  public static Component translatable(String key, Object... args) { return new Component(key, List.of(args)); }
  /**
   * Literal text goes into the key field, so a literal and a translatable component with the same
   * string are equal here; in Minecraft they differ.
   */
  public static Component literal(String text) { return new Component(text, List.of()); }
}
