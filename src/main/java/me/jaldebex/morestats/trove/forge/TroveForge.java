/*
 * Connects the Forge loader to the shared layer at mod load. It records whether this is the
 * physical client or the server and installs a Forge path accessor, then registers event,
 * resource-pack and networking bridges. On the client it also adds key bindings, and client setup
 * on the mod bus triggers the client start dispatch.
 */
package me.jaldebex.morestats.trove.forge;

import me.jaldebex.morestats.trove.env.Env;
import me.jaldebex.morestats.trove.event.ClientLifecycle;
import me.jaldebex.morestats.trove.forge.client.ForgeKeyBindingsBridge;
import me.jaldebex.morestats.trove.forge.event.ForgeEventBridge;
import me.jaldebex.morestats.trove.forge.network.ForgeNetworkingBridge;
import me.jaldebex.morestats.trove.forge.resource.ForgeBuiltinResourcePackBridge;
import me.jaldebex.morestats.trove.forge.util.ForgePathAccessor;
import me.jaldebex.morestats.trove.util.PathAccessor;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class TroveForge {
  private TroveForge() {
  }

  public static void bootstrap(FMLJavaModLoadingContext context) {
    boolean client = FMLEnvironment.dist == Dist.CLIENT;

    // Env and PathAccessor are set before any bridge is built, and the same ForgePathAccessor
    // instance goes to both PathAccessor and the event bridge.
    Env.bootstrap(client ? Env.CLIENT : Env.SERVER);

    ForgePathAccessor pathAccessor = new ForgePathAccessor();
    PathAccessor.bootstrap(pathAccessor);

    new ForgeEventBridge(pathAccessor).register();
    new ForgeBuiltinResourcePackBridge().register();

    new ForgeNetworkingBridge().register(context);

    // Key bindings are registered only on the physical client, where input exists.
    if (client) {
      ForgeKeyBindingsBridge.register();
    }

    // Client setup fires only on the client, so dispatchStart runs there alone, after setup.
    FMLClientSetupEvent.getBus(context.getModBusGroup())
        .addListener(event -> ClientLifecycle.dispatchStart());
  }
}
