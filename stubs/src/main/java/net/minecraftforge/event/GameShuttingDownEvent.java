// Stand-in for Forge 66.0.2.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.bus.*;

public final class GameShuttingDownEvent {
  public static final EventBus<GameShuttingDownEvent> BUS = new EventBus<>();
}
