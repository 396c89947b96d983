// Stand-in for Minecraft 26.3: a server over one world; start and stop fire both loaders' server events.
package net.minecraft.server;

import java.nio.file.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.event.server.*;

public class MinecraftServer {
  private final LevelStorageSource.LevelStorageAccess storage;
  public MinecraftServer(LevelStorageSource.LevelStorageAccess storage) { this.storage = storage; }
  public Path getWorldPath(LevelResource resource) {
    return storage.getLevelDirectory().path().resolve(resource.id());
  }
  /**
   * Posts the start events back to back. The game loads the world between about-to-start and
   * started.
   */
  public void start() {
    ServerAboutToStartEvent.BUS.post(new ServerAboutToStartEvent(this));
    ServerStartedEvent.BUS.post(new ServerStartedEvent(this));
    ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
  }
  public void stop() {
    ServerStoppingEvent.BUS.post(new ServerStoppingEvent(this));
    ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
    ServerStoppedEvent.BUS.post(new ServerStoppedEvent(this));
    ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
  }
}
