// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.server;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class ServerStoppedEvent extends ServerLifecycleEvent {
  public static final EventBus<ServerStoppedEvent> BUS = new EventBus<>();
  public ServerStoppedEvent(MinecraftServer server) { super(server); }
}
