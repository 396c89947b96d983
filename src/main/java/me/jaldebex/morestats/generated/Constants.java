/*
 * Holds fixed build identifiers for the mod as string constants, and the private constructor keeps
 * the class from being instantiated.
 */
package me.jaldebex.morestats.generated;

import org.jetbrains.annotations.NotNull;

public final class Constants {
  public static final @NotNull String GROUP_ID = "me.jaldebex";
  public static final @NotNull String MOD_ID = "morestats";
  public static final @NotNull String VERSION = "2.1.0";
  public static final @NotNull String MINECRAFT_VERSION = "26.3";
  /**
   * Equals VERSION, a plus sign, then MINECRAFT_VERSION.
   */
  public static final @NotNull String FULL_VERSION = "2.1.0+26.3";
  public static final @NotNull String GRADLE_PLUGIN_VERSION = "0.1.0-SNAPSHOT";

  private Constants() {
  }
}
