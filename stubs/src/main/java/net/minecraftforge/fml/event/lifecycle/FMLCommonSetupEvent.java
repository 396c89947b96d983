// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.*;

public final class FMLCommonSetupEvent {
  public static EventBus<FMLCommonSetupEvent> getBus(BusGroup modBusGroup) {
    return modBusGroup.bus(FMLCommonSetupEvent.class);
  }
}
