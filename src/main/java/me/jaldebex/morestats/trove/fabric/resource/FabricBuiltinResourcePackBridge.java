/*
 * Registers a built-in resource pack through Fabric API. It resolves the owning mod's container
 * from the registration's mod id. It then passes the pack id, that container, the pack name and
 * the translated activation type to ResourceLoader. A registration whose mod id has no loaded
 * container is dropped with a warning.
 */
package me.jaldebex.morestats.trove.fabric.resource;

import java.util.Optional;

import me.jaldebex.morestats.trove.Trove;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;
import me.jaldebex.morestats.trove.resource.PackActivation;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

/**
 * Fabric side of {@link BuiltinResourcePack}. Maps the loader-agnostic {@link PackActivation} enum
 * to Fabric API's {@link PackActivationType} and forwards the registration through Fabric API's
 * {@code ResourceLoader.registerBuiltinPack(...)}.
 */
public final class FabricBuiltinResourcePackBridge implements BuiltinResourcePack.Bridge {
  @Override
  public void onRegister(BuiltinResourcePack.Registration registration) {
    Optional<ModContainer> container = FabricLoader.getInstance().getModContainer(registration.modId());
    // An unknown mod id is logged and the method returns instead of throwing, so nothing is
    // registered for that pack.
    if (container.isEmpty()) {
      Trove.LOGGER.warn(
          "BuiltinResourcePack: mod container '{}' not found when registering pack '{}'; skipping.",
          registration.modId(),
          registration.id());
      return;
    }
    ResourceLoader.registerBuiltinPack(
        registration.id(),
        container.get(),
        registration.packName(),
        mapActivation(registration.activation()));
  }

  /**
   * The switch expression has no default, so a PackActivation constant added without a case here
   * fails to compile, and a null activation throws NullPointerException.
   */
  private static PackActivationType mapActivation(PackActivation activation) {
    return switch (activation) {
      case NORMAL -> PackActivationType.NORMAL;
      case DEFAULT_ENABLED -> PackActivationType.DEFAULT_ENABLED;
      case ALWAYS_ENABLED -> PackActivationType.ALWAYS_ENABLED;
    };
  }
}
