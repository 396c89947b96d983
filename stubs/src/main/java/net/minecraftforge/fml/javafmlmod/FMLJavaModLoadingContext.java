// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.fml.*;

public final class FMLJavaModLoadingContext {
  private final ModContainer container;
  private final BusGroup modBusGroup = new BusGroup();
  public FMLJavaModLoadingContext(ModContainer container) { this.container = container; }
  public ModContainer getContainer() { return container; }
  public BusGroup getModBusGroup() { return modBusGroup; }
}
