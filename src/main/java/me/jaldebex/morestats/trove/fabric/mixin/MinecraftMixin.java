/*
 * Hooks the Minecraft client's construction, tick and shutdown so each fires the matching
 * ClientLifecycle dispatch.
 */
package me.jaldebex.morestats.trove.fabric.mixin;

import me.jaldebex.morestats.trove.event.ClientLifecycle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
  /**
   * TAIL runs after the constructor body, so start listeners see a fully built client.
   */
  @Inject(method = "<init>", at = @At("TAIL"))
  private void trove$afterInit(GameConfig args, CallbackInfo ci) {
    ClientLifecycle.dispatchStart();
  }

  @Inject(method = "tick", at = @At("HEAD"))
  private void trove$onTick(CallbackInfo ci) {
    ClientLifecycle.dispatchTick();
  }

  /**
   * HEAD runs before close does its own teardown.
   */
  @Inject(method = "close", at = @At("HEAD"))
  private void trove$onStop(CallbackInfo ci) {
    ClientLifecycle.dispatchStop();
  }
}
