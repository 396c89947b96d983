// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.server;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class ServerAboutToStartEvent extends ServerLifecycleEvent {
  public static final EventBus<ServerAboutToStartEvent> BUS = new EventBus<>();
  public ServerAboutToStartEvent(MinecraftServer server) { super(server); }
}
