/*
 * Mixin on the level storage session that passes each new session, once fully constructed, to the
 * Fabric-side path accessor.
 */
package me.jaldebex.morestats.trove.fabric.mixin;

import me.jaldebex.morestats.trove.fabric.TroveFabricEntrypoint;

import net.minecraft.world.level.storage.LevelStorageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Attaches the world folder when a world's level storage session is created.
@Mixin(LevelStorageSource.LevelStorageAccess.class)
public abstract class LevelStorageAccessMixin {
  @Inject(method = "<init>", at = @At("TAIL"))
  private void trove$onCreated(CallbackInfo ci) {
    // The cast through Object lets the mixin class stand for its target, which this is at run
    // time.
    TroveFabricEntrypoint.pathAccessor().onWorldSessionCreating((LevelStorageSource.LevelStorageAccess) (Object) this);
  }
}
