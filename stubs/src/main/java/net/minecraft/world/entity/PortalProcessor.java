// Stand-in for Minecraft 26.3.
package net.minecraft.world.entity;

import net.minecraft.world.level.block.*;

public class PortalProcessor {
  private final Portal portal;
  public PortalProcessor(Portal portal) { this.portal = portal; }
}
