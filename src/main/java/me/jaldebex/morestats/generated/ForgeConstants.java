/*
 * Holds the Forge module's build coordinates as compile-time string constants with no behavior;
 * the private constructor keeps the class from being instantiated.
 */
package me.jaldebex.morestats.generated;

import org.jetbrains.annotations.NotNull;

/**
 * Generated constant values for the Forge loader module.
 */
public final class ForgeConstants {
  @NotNull
  public static final String GROUP_ID = "me.jaldebex";

  @NotNull
  public static final String MOD_ID = "morestats";

  @NotNull
  public static final String VERSION = "2.1.0";

  @NotNull
  public static final String MINECRAFT_VERSION = "26.3";

  /**
   * Equals VERSION, a plus sign, then MINECRAFT_VERSION, but nothing here derives it, so the three
   * literals must be kept consistent.
   */
  @NotNull
  public static final String FULL_VERSION = "2.1.0+26.3";

  @NotNull
  public static final String GRADLE_PLUGIN_VERSION = "0.1.0-SNAPSHOT";

  @NotNull
  public static final String LOADER = "forge";

  @NotNull
  public static final String LOADER_VERSION = "66.0.2";

  private ForgeConstants() {
  }
}
