/*
 * Registers the mod's custom stats in vanilla's custom-stat registry when Fabric initializes the
 * mod.
 */
package me.jaldebex.morestats.fabric;

import me.jaldebex.morestats.MoreStats;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/** Fabric entry point: registers the custom stats. */
public final class MoreStatsFabric implements ModInitializer {
  @Override
  public void onInitialize() {
    // Key and value are the same identifier.
    MoreStats.registerStats((id, stat) -> Registry.register(BuiltInRegistries.CUSTOM_STAT, id, stat));
  }
}
