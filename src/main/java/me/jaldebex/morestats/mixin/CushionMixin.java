package me.jaldebex.morestats.mixin;

import me.jaldebex.morestats.MoreStats;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Awards CUSTOM(CUSHION_SIT) when a cushion's interact() returns SUCCESS_SERVER.
// Guarding on the result value, not the branch taken, keeps it accurate.
@Mixin(Cushion.class)
public abstract class CushionMixin {
  @Inject(method = "interact", at = @At("RETURN"))
  private void morestats$awardCushionSit(
      Player player, InteractionHand hand, Vec3 location, CallbackInfoReturnable<InteractionResult> info) {
    if (info.getReturnValue() == InteractionResult.SUCCESS_SERVER) {
      player.awardStat(MoreStats.CUSHION_SIT);
    }
  }
}
