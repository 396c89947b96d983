// Stand-in for Fabric API: a built-in pack is read from the mod's resourcepacks/<path> folder when the pack repository loads.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.resource.v1.pack.*;
import net.fabricmc.loader.api.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;

public final class ResourceLoader {
  /**
   * Fabric API exposes no such public list; this stub keeps each registered pack's source here.
   */
  public static final List<RepositorySource> BUILTIN_PACKS = new CopyOnWriteArrayList<>();
  public static boolean registerBuiltinPack(
      Identifier id, ModContainer container, Component name, PackActivationType activationType) {
    Optional<java.nio.file.Path> root = container.findPath("resourcepacks/" + id.getPath());
    if (root.isEmpty()) {
      return false;
    }
    PackLocationInfo location = new PackLocationInfo(id.toString(), name,
        PackSource.create(c -> c, activationType != PackActivationType.NORMAL), Optional.empty());
    PackSelectionConfig config = new PackSelectionConfig(
        activationType == PackActivationType.ALWAYS_ENABLED, Pack.Position.TOP, false);
    BUILTIN_PACKS.add(consumer -> {
      Pack pack = Pack.readMetaAndCreate(location,
          new PathPackResources.PathResourcesSupplier(root.get()), PackType.CLIENT_RESOURCES, config);
      if (pack != null) {
        consumer.accept(pack);
      }
    });
    return true;
  }
}
