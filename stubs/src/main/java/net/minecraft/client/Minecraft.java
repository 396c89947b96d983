// Stand-in for Minecraft 26.3's client: its methods fire both loaders' client events where the game does.
package net.minecraft.client;

import java.util.concurrent.*;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.minecraft.client.main.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;

public class Minecraft {
  private static Minecraft instance;
  private final LevelStorageSource levelSource;
  private final PackRepository resourcePackRepository = new PackRepository(PackType.CLIENT_RESOURCES);
  private Screen screen;
  private Connection connection;
  private CompletableFuture<Void> pendingReload;
  public Minecraft(GameConfig config) {
    instance = this;
    levelSource = new LevelStorageSource(config.gameDirectory().resolve("saves"));
  }
  public static Minecraft getInstance() { return instance; }
  public PackRepository getResourcePackRepository() { return resourcePackRepository; }
  public Connection getConnection() { return connection; }

  /** One client tick; a pending resource reload completes here. */
  public void tick() {
    TickEvent.ClientTickEvent.Pre.BUS.post(new TickEvent.ClientTickEvent.Pre());
    if (pendingReload != null) {
      CompletableFuture<Void> reload = pendingReload;
      pendingReload = null;
      reload.complete(null);
    }
  }
  public CompletableFuture<Void> reloadResourcePacks() {
    resourcePackRepository.reload();
    // The future completes only on the next tick(), so listeners chained on it run inside tick;
    // the game completes it when its asynchronous reload finishes.
    pendingReload = new CompletableFuture<>();
    return pendingReload;
  }
  public void setScreen(Screen screen) {
    this.screen = screen;
    screen.init();
    ScreenEvent.Init.Post.BUS.post(new ScreenEvent.Init.Post(screen));
    // Scaled width and height are fixed at 854 and 480 here instead of the window's size.
    ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 854, 480);
  }

  /** A key press, as the keyboard handler passes it to the open screen. */
  public void keyPress(KeyEvent event) {
    if (screen == null
        || ScreenEvent.KeyPressed.Pre.BUS.post(new ScreenEvent.KeyPressed.Pre(screen, event))
        || !ScreenKeyboardEvents.allowKeyPress(screen).invoker().allowKeyPress(screen, event)) {
      return;
    }
    screen.keyPressed(event);
  }

  /** Opens a local world: starts its server and connects this client to it. */
  public MinecraftServer openWorld(String name) {
    MinecraftServer server = new MinecraftServer(levelSource.createAccess(name));
    server.start();
    connection = new Connection(new ServerPlayer(new Level(false)));
    return server;
  }
  public void close() { GameShuttingDownEvent.BUS.post(new GameShuttingDownEvent()); }
}
