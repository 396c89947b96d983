package me.jaldebex.morestats.trove.fabric.util;

import java.nio.file.Path;

import me.jaldebex.morestats.trove.util.PathAccessor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelStorageSource;

import org.jetbrains.annotations.Nullable;

/**
 * Fabric-specific {@link PathAccessor}. {@code worldDirectory} is set when a level storage session
 * is created and cleared on server stop.
 */
public final class FabricPathAccessor implements PathAccessor {
  @Nullable
  private volatile Path worldDirectory;

  public FabricPathAccessor() {
    ServerLifecycleEvents.SERVER_STOPPED.register((MinecraftServer server) -> {
      this.worldDirectory = null;
      PathAccessor.dispatchWorldDirDetached();
    });
  }

  /**
   * Stores the world path of the given session and dispatches
   * {@link PathAccessor#dispatchWorldDirAttached}.
   */
  public void onWorldSessionCreating(LevelStorageSource.LevelStorageAccess session) {
    this.worldDirectory = session.getLevelDirectory().path();
    PathAccessor.dispatchWorldDirAttached();
  }

  @Override
  public Path getGameDir() {
    return FabricLoader.getInstance().getGameDir();
  }

  @Override
  public Path getConfigDir() {
    return FabricLoader.getInstance().getConfigDir();
  }

  @Override
  public boolean isWorldDirAccessible() {
    return this.worldDirectory != null;
  }

  @Nullable
  @Override
  public Path getWorldDir() {
    return this.worldDirectory;
  }
}
