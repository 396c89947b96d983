// Stand-in for Minecraft 26.3's dedicated server main: starts and stops a world, then prints what the mod registered.
package net.minecraft.server;

import me.jaldebex.stubs.*;
import net.minecraft.world.level.storage.*;

public final class Main {
  public static void main(String[] args) {
    MinecraftServer server = new MinecraftServer(new LevelStorageSource(Host.runDir()).createAccess("world"));
    server.start();
    server.stop();
    Host.printStats();
  }
}
