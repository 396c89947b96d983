/*
 * Mixin accessor that lets code read a KeyMapping's bound "key" field.
 */
package me.jaldebex.morestats.trove.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {
  /**
   * Mixin generates this getter; the trove$ prefix keeps it from clashing with KeyMapping's own
   * methods.
   */
  @Accessor("key")
  InputConstants.Key trove$getKey();
}
