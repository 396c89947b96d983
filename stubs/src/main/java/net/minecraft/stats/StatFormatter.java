// Stand-in for Minecraft 26.3.
package net.minecraft.stats;

public interface StatFormatter {
  /**
   * Prints plain digits, such as 1234. The game's default formatter groups thousands, such as
   * 1,234.
   */
  StatFormatter DEFAULT = Integer::toString;
  String format(int value);
}
