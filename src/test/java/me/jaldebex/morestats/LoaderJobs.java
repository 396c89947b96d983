package me.jaldebex.morestats;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.Stats;

import org.junit.jupiter.api.Test;

/** The jobs whose loader code differs, run on each loader as the stand-in host loaded the mod. */
public abstract class LoaderJobs {
  @Test
  void customStatsAreRegistered() {
    for (Identifier stat : MoreStats.STATS) {
      assertTrue(BuiltInRegistries.CUSTOM_STAT.containsKey(stat), stat::toString);
      assertTrue(Stats.CUSTOM.contains(stat), stat::toString);
    }
  }
}
