package me.jaldebex.morestats.trove.fabric;

import me.jaldebex.morestats.trove.env.Env;
import me.jaldebex.morestats.trove.event.ServerLifecycle;
import me.jaldebex.morestats.trove.fabric.client.FabricKeyBindingsBridge;
import me.jaldebex.morestats.trove.fabric.network.FabricNetworkingBridge;
import me.jaldebex.morestats.trove.fabric.resource.FabricBuiltinResourcePackBridge;
import me.jaldebex.morestats.trove.fabric.util.FabricPathAccessor;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;
import me.jaldebex.morestats.trove.util.PathAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Fabric {@link ModInitializer} for the Trove core. Bootstraps the cross-loader bridges: {@link Env},
 * {@link PathAccessor}, {@link BuiltinResourcePack}, {@link FabricNetworkingBridge}, {@link
 * ServerLifecycle}, and (client only) the key bindings.
 */
public final class TroveFabricEntrypoint implements ModInitializer {
  private static FabricPathAccessor pathAccessor;

  @Override
  public void onInitialize() {
    EnvType envType = FabricLoader.getInstance().getEnvironmentType();

    // Bootstrap loader-agnostic State.
    Env.bootstrap(envType == EnvType.CLIENT ? Env.CLIENT : Env.SERVER);
    pathAccessor = new FabricPathAccessor();
    PathAccessor.bootstrap(pathAccessor);
    BuiltinResourcePack.bootstrap(new FabricBuiltinResourcePackBridge());

    // Networking runs on both sides.
    new FabricNetworkingBridge().register();

    // KeyBindings only exist on the client.
    if (envType == EnvType.CLIENT) {
      FabricKeyBindingsBridge.register();
    }

    // Forward Fabric's SERVER_STARTED hook to ServerLifecycle.
    ServerLifecycleEvents.SERVER_STARTED.register(ServerLifecycle::dispatchServerStarted);
  }

  /** Returns the path accessor created during initialization. */
  public static FabricPathAccessor pathAccessor() {
    return pathAccessor;
  }
}
