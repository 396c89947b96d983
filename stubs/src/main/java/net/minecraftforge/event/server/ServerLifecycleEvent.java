// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.server;

import net.minecraft.server.*;

public class ServerLifecycleEvent {
  private final MinecraftServer server;
  protected ServerLifecycleEvent(MinecraftServer server) { this.server = server; }
  public MinecraftServer getServer() { return server; }
}
