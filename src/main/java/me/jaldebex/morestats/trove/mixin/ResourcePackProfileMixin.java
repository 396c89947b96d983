/*
 * Intercepts Pack's read of a pack's supported-format range while its metadata is parsed.
 * Vanilla's value is always fetched first. For a pack whose id BuiltinResourcePack flags for
 * forced compatibility, the range is stretched just enough to contain the current format. Every
 * other pack keeps its declared range.
 */
package me.jaldebex.morestats.trove.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.ArrayList;
import java.util.Comparator;

import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;

import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.metadata.pack.PackFormat;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.util.InclusiveRange;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Widens the supported format range of packs flagged by {@link
 * BuiltinResourcePack#shouldForceVersionCompat(String)} so that it includes the current pack format.
 */
@Mixin(Pack.class)
public abstract class ResourcePackProfileMixin {
  @WrapOperation(
      method = "readPackMetadata",
      at = @At(
          value = "INVOKE",
          target = "Lnet/minecraft/server/packs/metadata/pack/PackMetadataSection;supportedFormats()Lnet/minecraft/util/InclusiveRange;"))
  private static InclusiveRange<PackFormat> trove$adjustSupportedFormatsRange(
      PackMetadataSection metadata,
      Operation<InclusiveRange<PackFormat>> original,
      @Local(argsOnly = true) PackLocationInfo info,
      @Local(argsOnly = true) PackFormat currentVersion) {
    // The wrapped call still runs for every pack, and unflagged packs get its result back
    // unchanged.
    InclusiveRange<PackFormat> range = original.call(metadata);
    if (!BuiltinResourcePack.shouldForceVersionCompat(info.id())) {
      return range;
    }

    // Overwrite the range to ensure it's compatible with the current version.
    ArrayList<PackFormat> bounds = new ArrayList<>(3);
    // Min, max and current format go into one list, and sorting yields the smallest and largest of
    // the three. With range 15..34 and current 48 the list sorts to 15, 34, 48, giving 15..48.
    // With current 20 it sorts to 15, 20, 34 and the range stays 15..34.
    bounds.add(range.minInclusive());
    bounds.add(range.maxInclusive());
    bounds.add(currentVersion);
    bounds.sort(Comparator.naturalOrder());
    // The first and last sorted entries become the new inclusive bounds, so the range only widens
    // and always includes currentVersion.
    return new InclusiveRange<>(bounds.getFirst(), bounds.getLast());
  }
}
