// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.server;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class ServerStoppingEvent extends ServerLifecycleEvent {
  public static final EventBus<ServerStoppingEvent> BUS = new EventBus<>();
  public ServerStoppingEvent(MinecraftServer server) { super(server); }
}
