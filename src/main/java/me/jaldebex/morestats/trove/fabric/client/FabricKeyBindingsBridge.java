package me.jaldebex.morestats.trove.fabric.client;

import me.jaldebex.morestats.trove.client.KeyBindings;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;

/**
 * Registers the key mappings declared on the core's {@link KeyBindings} with Fabric's
 * {@link KeyMappingHelper}. Called by {@link me.jaldebex.morestats.trove.fabric.TroveFabricEntrypoint}
 * during {@code onInitialize()} in the client environment.
 */
public final class FabricKeyBindingsBridge {
  private FabricKeyBindingsBridge() {
  }

  public static void register() {
    KeyBindings.bootstrap(KeyMappingHelper::registerKeyMapping);
  }
}
