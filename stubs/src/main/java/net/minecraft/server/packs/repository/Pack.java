// Stand-in for Minecraft 26.3: a pack, read from its metadata and checked against the current pack format.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.metadata.pack.*;
import net.minecraft.util.*;

public record Pack(PackLocationInfo location, Metadata metadata, PackSelectionConfig selectionConfig) {
  public static final PackFormat CURRENT_FORMAT = new PackFormat(80, 0);
  public static Pack readMetaAndCreate(
      PackLocationInfo location, ResourcesSupplier resources, PackType type, PackSelectionConfig selectionConfig) {
    // The PackType argument is ignored and every pack is checked against the fixed CURRENT_FORMAT,
    // whereas the game takes the current format for the pack's type.
    Metadata metadata = readPackMetadata(location, resources, CURRENT_FORMAT);
    return metadata == null ? null : new Pack(location, metadata, selectionConfig);
  }
  public static Metadata readPackMetadata(PackLocationInfo location, ResourcesSupplier resources, PackFormat current) {
    PackMetadataSection section = resources.openPrimary(location).readMetadata();
    if (section == null) {
      return null;
    }
    InclusiveRange<PackFormat> range = section.supportedFormats();
    return new Metadata(section.description(), range.isValueInRange(current)
        ? PackCompatibility.COMPATIBLE
        : range.maxInclusive().compareTo(current) < 0 ? PackCompatibility.TOO_OLD : PackCompatibility.TOO_NEW);
  }
  public String getId() { return location.id(); }
  public PackCompatibility getCompatibility() { return metadata.compatibility(); }
  public enum Position {
    TOP, BOTTOM
  }
  public record Metadata(Component description, PackCompatibility compatibility) {}
  public interface ResourcesSupplier {
    PathPackResources openPrimary(PackLocationInfo location);
  }
}
