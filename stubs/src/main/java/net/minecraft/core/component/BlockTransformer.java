// Stand-in for Minecraft 26.3: turns the clicked block into another by its own table.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockTransformer(Map<Block, Block> table) {
  public InteractionResult transformBlock(UseOnContext context) {
    Level level = context.getLevel();
    Block result = table.get(level.getBlock(context.getClickedPos()));
    if (result == null) {
      return InteractionResult.PASS;
    }
    level.setBlock(context.getClickedPos(), result);
    return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
  }
}
