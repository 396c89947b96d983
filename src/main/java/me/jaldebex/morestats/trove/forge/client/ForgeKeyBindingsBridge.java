package me.jaldebex.morestats.trove.forge.client;

import me.jaldebex.morestats.trove.client.KeyBindings;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public final class ForgeKeyBindingsBridge {
  private ForgeKeyBindingsBridge() {
  }

  public static void register() {
    RegisterKeyMappingsEvent.BUS.addListener(event -> {
      // Register key mappings queued before this event fired.
      for (KeyMapping km : KeyBindings.pending()) {
        event.register(km);
      }

      // Hand the event's registrar to KeyBindings.
      KeyBindings.bootstrap(event::register);
    });
  }
}
