// Stand-in for Minecraft 26.3's client main: a short session, then what the mod registered.
package net.minecraft.client.main;

import me.jaldebex.stubs.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.*;

public final class Main {
  /**
   * Arguments are ignored; the session is always this fixed short run.
   */
  public static void main(String[] args) {
    Minecraft minecraft = new Minecraft(new GameConfig(Host.runDir()));
    minecraft.tick();
    minecraft.setScreen(new Screen());
    MinecraftServer server = minecraft.openWorld("world");
    minecraft.tick();
    server.stop();
    minecraft.close();
    Host.printStats();
  }
}
