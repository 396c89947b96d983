// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.*;

public final class FMLClientSetupEvent {
  public static EventBus<FMLClientSetupEvent> getBus(BusGroup modBusGroup) {
    return modBusGroup.bus(FMLClientSetupEvent.class);
  }
}
