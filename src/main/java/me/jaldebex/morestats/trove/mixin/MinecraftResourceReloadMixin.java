/*
 * Two injections on Minecraft.reloadResourcePacks bracket each reload, so ClientLifecycle
 * listeners see BEFORE when the call begins and AFTER once the returned future completes.
 */
package me.jaldebex.morestats.trove.mixin;

import java.util.concurrent.CompletableFuture;

import me.jaldebex.morestats.trove.event.ClientLifecycle;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Dispatches ClientLifecycle's resource reload: BEFORE as the reload begins, AFTER when its future completes.
@Mixin(Minecraft.class)
public abstract class MinecraftResourceReloadMixin {
  @Inject(method = "reloadResourcePacks", at = @At("HEAD"))
  private void trove$beforeReload(CallbackInfoReturnable<CompletableFuture<Void>> info) {
    ClientLifecycle.dispatchResourceReload(ClientLifecycle.Phase.BEFORE);
  }

  @Inject(method = "reloadResourcePacks", at = @At("RETURN"))
  private void trove$afterReload(CallbackInfoReturnable<CompletableFuture<Void>> info) {
    // Dispatching at RETURN itself would be too early; thenRun waits for the future, runs on the
    // thread that completes it, and skips AFTER if it completes exceptionally.
    info.getReturnValue().thenRun(() -> ClientLifecycle.dispatchResourceReload(ClientLifecycle.Phase.AFTER));
  }
}
