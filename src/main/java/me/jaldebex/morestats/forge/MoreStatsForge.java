/*
 * Construction on the mod bus: Trove is bootstrapped first, and stat registration is deferred to a
 * listener that Forge fires later.
 */
package me.jaldebex.morestats.forge;

import me.jaldebex.morestats.MoreStats;
import me.jaldebex.morestats.generated.Constants;
import me.jaldebex.morestats.trove.forge.TroveForge;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** Forge entry point: bootstraps Trove and registers the custom stats, from RegisterEvent as Forge requires. */
@Mod(Constants.MOD_ID)
public final class MoreStatsForge {
  public MoreStatsForge(FMLJavaModLoadingContext context) {
    TroveForge.bootstrap(context);
    // RegisterEvent fires once per registry; event.register runs the lambda only for the
    // custom-stat registry.
    RegisterEvent.getBus(context.getModBusGroup()).addListener(
        event -> event.register(Registries.CUSTOM_STAT, helper -> MoreStats.registerStats(helper::register)));
  }
}
