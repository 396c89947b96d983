package me.jaldebex.morestats;

import java.util.List;
import java.util.function.BiConsumer;

import me.jaldebex.morestats.generated.Constants;

import net.minecraft.resources.Identifier;
import net.minecraft.stats.StatFormatter;
import net.minecraft.stats.Stats;

/** The mod's custom statistics, each made a vanilla custom stat the way vanilla makes its own. */
public final class MoreStats {
  public static final Identifier CUSHION_SIT = id("cushion_sit");
  public static final Identifier BLOCK_TRANSFORM = id("block_transform");
  public static final Identifier AXE_TRANSFORM = id("axe_transform");
  public static final Identifier HOE_TRANSFORM = id("hoe_transform");
  public static final Identifier SHOVEL_TRANSFORM = id("shovel_transform");
  public static final List<Identifier> STATS =
      List.of(CUSHION_SIT, BLOCK_TRANSFORM, AXE_TRANSFORM, HOE_TRANSFORM, SHOVEL_TRANSFORM);

  private MoreStats() {}

  /** Registers each stat into the custom-stat registry through {@code registrar}, then makes it a custom stat. */
  public static void registerStats(BiConsumer<Identifier, Identifier> registrar) {
    for (Identifier stat : STATS) {
      registrar.accept(stat, stat);
      Stats.CUSTOM.get(stat, StatFormatter.DEFAULT);
    }
  }

  private static Identifier id(String path) {
    return Identifier.fromNamespaceAndPath(Constants.MOD_ID, path);
  }
}
