// Stand-in for Minecraft 26.3: a level's side and its blocks.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public class Level {
  private final boolean clientSide;
  private final Map<BlockPos, Block> blocks = new HashMap<>();
  public Level(boolean clientSide) { this.clientSide = clientSide; }
  public boolean isClientSide() { return clientSide; }
  public Block getBlock(BlockPos pos) { return blocks.getOrDefault(pos, Block.AIR); }
  public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); }
}
