package me.jaldebex.morestats.trove.fabric;

import me.jaldebex.morestats.trove.env.Env;
import me.jaldebex.morestats.trove.event.ScreenInput;
import me.jaldebex.morestats.trove.event.ScreenLifecycle;
import me.jaldebex.morestats.trove.event.ServerLifecycle;
import me.jaldebex.morestats.trove.fabric.client.FabricKeyBindingsBridge;
import me.jaldebex.morestats.trove.fabric.network.FabricNetworkingBridge;
import me.jaldebex.morestats.trove.fabric.resource.FabricBuiltinResourcePackBridge;
import me.jaldebex.morestats.trove.fabric.util.FabricPathAccessor;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;
import me.jaldebex.morestats.trove.util.PathAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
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

    // KeyBindings and screens only exist on the client.
    if (envType == EnvType.CLIENT) {
      FabricKeyBindingsBridge.register();
      ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
        ScreenLifecycle.dispatchAfterInit(screen);
        // A key press that a ScreenInput handler takes does not reach the screen.
        ScreenKeyboardEvents.allowKeyPress(screen).register((target, input) -> !ScreenInput.dispatch(target, input));
      });
    }

    // Forward Fabric's SERVER_STARTED and SERVER_STOPPING hooks to ServerLifecycle.
    ServerLifecycleEvents.SERVER_STARTED.register(ServerLifecycle::dispatchServerStarted);
    ServerLifecycleEvents.SERVER_STOPPING.register(ServerLifecycle::dispatchServerStopping);
  }

  /** Returns the path accessor created during initialization. */
  public static FabricPathAccessor pathAccessor() {
    return pathAccessor;
  }
}
