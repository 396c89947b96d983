/*
 * Connects Forge event buses to the mod's platform-neutral lifecycle and input dispatchers by
 * adding one listener per event in register(). The client-stop and client-tick listeners are added
 * on every distribution, while the screen-init and screen key-press listeners are added only on
 * the client. The path accessor gets the server at the about-to-start event and a notification at
 * the stopped event. These two calls come before the ServerLifecycle started dispatch and after
 * the stopping dispatch.
 */
package me.jaldebex.morestats.trove.forge.event;

import java.util.function.Predicate;

import me.jaldebex.morestats.trove.event.ClientLifecycle;
import me.jaldebex.morestats.trove.event.ScreenInput;
import me.jaldebex.morestats.trove.event.ScreenLifecycle;
import me.jaldebex.morestats.trove.event.ServerLifecycle;
import me.jaldebex.morestats.trove.forge.util.ForgePathAccessor;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class ForgeEventBridge {
  /**
   * Gets the server when it is about to start and is told when it has stopped, so it can track the
   * running server.
   */
  private final ForgePathAccessor pathAccessor;

  public ForgeEventBridge(ForgePathAccessor pathAccessor) {
    this.pathAccessor = pathAccessor;
  }

  public void register() {
    GameShuttingDownEvent.BUS.addListener(
        event -> ClientLifecycle.dispatchStop());

    TickEvent.ClientTickEvent.Pre.BUS.addListener(
        event -> ClientLifecycle.dispatchTick());

    // Screens only exist on the client.
    if (FMLEnvironment.dist == Dist.CLIENT) {
      ScreenEvent.Init.Post.BUS.addListener(
          event -> ScreenLifecycle.dispatchAfterInit(event.getScreen()));

      // The listener is typed as a Predicate so that the boolean from ScreenInput.dispatch goes
      // back to the event bus instead of being dropped.
      Predicate<ScreenEvent.KeyPressed.Pre> screenKeyListener = event -> ScreenInput.dispatch(event.getScreen(),
          event.getInfo());
      ScreenEvent.KeyPressed.Pre.BUS.addListener(screenKeyListener);
    }

    // Run before the level is loaded.
    ServerAboutToStartEvent.BUS.addListener(
        event -> pathAccessor.onServerStarting(event.getServer()));

    ServerStartedEvent.BUS.addListener(
        event -> ServerLifecycle.dispatchServerStarted(event.getServer()));

    ServerStoppingEvent.BUS.addListener(
        event -> ServerLifecycle.dispatchServerStopping(event.getServer()));

    // The stopped event fires after stopping, so the accessor is cleared only after the stopping
    // dispatch has run.
    ServerStoppedEvent.BUS.addListener(event -> pathAccessor.onServerStopped());
  }
}
