/*
 * Wraps the transform call inside Item's use-on handler so the real transform runs first and its
 * result is handed back unchanged, leaving the interaction's behaviour as it was. Stats are
 * awarded only afterwards, based on that returned result.
 */
package me.jaldebex.morestats.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import me.jaldebex.morestats.MoreStats;

import net.minecraft.core.Holder;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.item.context.UseOnContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Tallies every successful block transform dispatched through Item.useOn, plus
// axe/hoe/shovel totals via the held item's transformer component.
@Mixin(Item.class)
public abstract class ItemMixin {
  @WrapOperation(
      method = "useOn",
      at = @At(
          value = "INVOKE",
          target = "Lnet/minecraft/core/component/BlockTransformer;transformBlock(Lnet/minecraft/world/item/context/UseOnContext;)Lnet/minecraft/world/InteractionResult;"))
  private InteractionResult morestats$awardBlockTransform(
      BlockTransformer transformer, UseOnContext context, Operation<InteractionResult> original) {
    InteractionResult result = original.call(transformer, context);

    Player player = context.getPlayer();
    // Nothing is awarded when there is no player or on a client-side run, and any result other
    // than Success, such as a pass or fail, is ignored too.
    if (result instanceof InteractionResult.Success && player != null && !context.getLevel().isClientSide()) {
      player.awardStat(MoreStats.BLOCK_TRANSFORM);

      Holder<BlockTransformer> holder = context.getItemInHand().get(DataComponents.BLOCK_TRANSFORMER);
      // A missing component, or a holder without a registry key, yields null, so only the general
      // stat above is awarded.
      ResourceKey<BlockTransformer> key = holder == null ? null : holder.unwrapKey().orElse(null);
      // Calling equals on the constant keeps a null key from throwing, and the chain awards at
      // most one tool stat.
      if (BlockTransformers.AXE.equals(key)) {
        player.awardStat(MoreStats.AXE_TRANSFORM);
      } else if (BlockTransformers.HOE.equals(key)) {
        player.awardStat(MoreStats.HOE_TRANSFORM);
      } else if (BlockTransformers.SHOVEL.equals(key)) {
        player.awardStat(MoreStats.SHOVEL_TRANSFORM);
      }
    }
    return result;
  }
}
