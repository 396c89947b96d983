package me.jaldebex.morestats.trove.forge.client;

import me.jaldebex.morestats.trove.client.KeyBindings;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public final class ForgeKeyBindingsBridge {
  private ForgeKeyBindingsBridge() {
  }

  public static void register() {
    RegisterKeyMappingsEvent.BUS.addListener(event -> {
      // Hand the event's registrar to KeyBindings, which replays the key mappings queued before this event fired.
      KeyBindings.bootstrap(event::register);
    });
  }
}
