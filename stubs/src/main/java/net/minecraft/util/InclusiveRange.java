// Stand-in for Minecraft 26.3.
package net.minecraft.util;

/**
 * No min-not-above-max check, unlike the game.
 */
public record InclusiveRange<T extends Comparable<T>>(T minInclusive, T maxInclusive) {
  public boolean isValueInRange(T value) {
    return value.compareTo(minInclusive) >= 0 && value.compareTo(maxInclusive) <= 0;
  }
}
