// Stand-in for Minecraft 26.3: a pack folder; reads its pack.mcmeta.
package net.minecraft.server.packs;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.metadata.pack.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.util.*;

public class PathPackResources {
  private final Path root;
  public PathPackResources(Path root) { this.root = root; }

  /** The pack section of pack.mcmeta, or null when it is missing or invalid. */
  public PackMetadataSection readMetadata() {
    try (Reader reader = Files.newBufferedReader(root.resolve("pack.mcmeta"))) {
      JsonObject pack = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pack");
      // Reads only pack_format, as a one-format range; format ranges the game would read from the
      // file are ignored.
      PackFormat format = new PackFormat(pack.get("pack_format").getAsInt(), 0);
      return new PackMetadataSection(
          Component.literal(pack.get("description").getAsString()), new InclusiveRange<>(format, format));
    } catch (Exception e) {
      return null;
    }
  }
  public record PathResourcesSupplier(Path root) implements Pack.ResourcesSupplier {
    public PathPackResources openPrimary(PackLocationInfo location) { return new PathPackResources(root); }
  }
}
