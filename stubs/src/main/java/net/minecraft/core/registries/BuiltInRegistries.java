// Stand-in for Minecraft 26.3.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class BuiltInRegistries {
  public static final Registry<Identifier> CUSTOM_STAT = new Registry<>(Registries.CUSTOM_STAT);
  /**
   * Holds only the custom stat registry. The game's REGISTRIES is itself a registry holding every
   * built-in registry.
   */
  public static final List<Registry<?>> REGISTRIES = List.of(CUSTOM_STAT);
}
