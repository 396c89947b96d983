// Stand-in for Minecraft 26.3.
package net.minecraft.world.item.component;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class BlockTransformers {
  public static final ResourceKey<BlockTransformer> AXE = key("axe");
  public static final ResourceKey<BlockTransformer> HOE = key("hoe");
  public static final ResourceKey<BlockTransformer> SHOVEL = key("shovel");
  private static ResourceKey<BlockTransformer> key(String name) {
    return ResourceKey.create(Registries.BLOCK_TRANSFORMER, Identifier.withDefaultNamespace(name));
  }
}
