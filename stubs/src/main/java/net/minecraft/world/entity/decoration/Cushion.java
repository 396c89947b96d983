// Stand-in for Minecraft 26.3: a cushion that one player at a time sits on.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Cushion extends Entity {
  private Player sitter;
  public Cushion(Level level) { super(level); }
  public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
    if (sitter != null) {
      return InteractionResult.PASS;
    }
    if (level.isClientSide()) {
      return InteractionResult.SUCCESS;
    }
    sitter = player;
    return InteractionResult.SUCCESS_SERVER;
  }
}
