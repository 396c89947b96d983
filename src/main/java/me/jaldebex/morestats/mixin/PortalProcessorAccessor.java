/*
 * Mixin accessor that exposes the processor's portal field, so casting a PortalProcessor to this
 * interface lets callers read it.
 */
package me.jaldebex.morestats.mixin;

import net.minecraft.world.entity.PortalProcessor;
import net.minecraft.world.level.block.Portal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PortalProcessor.class)
public interface PortalProcessorAccessor {
  @Accessor("portal")
  Portal getPortal();
}
