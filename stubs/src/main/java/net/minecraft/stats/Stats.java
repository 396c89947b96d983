// Stand-in for Minecraft 26.3.
package net.minecraft.stats;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Stats {
  public static final StatType<Identifier> CUSTOM = new StatType<>(BuiltInRegistries.CUSTOM_STAT);
}
