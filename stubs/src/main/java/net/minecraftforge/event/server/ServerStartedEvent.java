// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.server;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class ServerStartedEvent extends ServerLifecycleEvent {
  public static final EventBus<ServerStartedEvent> BUS = new EventBus<>();
  public ServerStartedEvent(MinecraftServer server) { super(server); }
}
