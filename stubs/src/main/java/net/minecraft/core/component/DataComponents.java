// Stand-in for Minecraft 26.3.
package net.minecraft.core.component;

import net.minecraft.core.*;

public final class DataComponents {
  public static final DataComponentType<Holder<BlockTransformer>> BLOCK_TRANSFORMER = new DataComponentType<>();
}
