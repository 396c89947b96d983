// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

/**
 * Only AFTER_INIT is provided; Fabric API's ScreenEvents also has BEFORE_INIT and per-screen
 * events.
 */
public final class ScreenEvents {
  public static final Event<AfterInit> AFTER_INIT = new Event<>(listeners -> (client, screen, width, height) ->
      listeners.forEach(l -> l.afterInit(client, screen, width, height)));
  public interface AfterInit {
    void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
  }
}
