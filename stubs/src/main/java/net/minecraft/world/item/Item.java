// Stand-in for Minecraft 26.3.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public class Item {
  public InteractionResult useOn(UseOnContext context) {
    Holder<BlockTransformer> transformer = context.getItemInHand().get(DataComponents.BLOCK_TRANSFORMER);
    return transformer == null ? InteractionResult.PASS : transformer.value().transformBlock(context);
  }
}
