// Stand-in for Minecraft 26.3.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;

public final class Registries {
  public static final ResourceKey<Registry<Identifier>> CUSTOM_STAT = key("custom_stat");
  public static final ResourceKey<Registry<BlockTransformer>> BLOCK_TRANSFORMER = key("block_transformer");
  private static <T> ResourceKey<Registry<T>> key(String name) {
    return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name));
  }
}
