/*
 * Adds built-in resource packs to Forge's pack finders. At AddPackFindersEvent it reads every
 * registration from BuiltinResourcePack and builds a Pack from a directory inside the owning mod's
 * file. Because the work happens at event time, onRegister does nothing. A registration is skipped
 * with a warning if its mod file is not found, its directory is missing, or its metadata can't be
 * read. The activation value decides both whether the pack is required and whether its source adds
 * it automatically.
 */
package me.jaldebex.morestats.trove.forge.resource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import me.jaldebex.morestats.trove.Trove;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;
import me.jaldebex.morestats.trove.resource.PackActivation;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.KnownPack;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;

public final class ForgeBuiltinResourcePackBridge implements BuiltinResourcePack.Bridge {
  public void register() {
    // The listener is added before bootstrap; registrations are only read when the event fires.
    AddPackFindersEvent.BUS.addListener(this::onAddPackFinders);
    BuiltinResourcePack.bootstrap(this);
  }

  @Override
  public void onRegister(BuiltinResourcePack.Registration registration) {
    // Intentionally no-op, packs are read from the registry at
    // AddPackFindersEvent.
  }

  private void onAddPackFinders(AddPackFindersEvent event) {
    for (BuiltinResourcePack.Registration registration : BuiltinResourcePack.registrations()) {
      registerOne(event, registration);
    }
  }

  private void registerOne(AddPackFindersEvent event, BuiltinResourcePack.Registration registration) {
    // A null result means no loaded mod file has the registration's mod id.
    IModFileInfo modFileInfo = ModList.getModFileById(registration.modId());
    if (modFileInfo == null) {
      Trove.LOGGER.warn("BuiltinResourcePack: Forge mod container '{}' not found when registering pack '{}'; skipping.",
          registration.modId(),
          registration.id());
      return;
    }

    // TODO: maybe need to look at all mods?
    String version = modFileInfo.getMods().getFirst().getVersion().toString();

    // Only the id's path is used, so an id with path "extra" resolves to resourcepacks/extra
    // inside the mod file, whatever its namespace.
    Path packRoot = modFileInfo.getFile().findResource("resourcepacks", registration.id().getPath());
    if (!Files.isDirectory(packRoot)) {
      Trove.LOGGER.warn(
          "BuiltinResourcePack: pack directory 'resourcepacks/{}/' not found in mod '{}'; skipping.",
          registration.id().getPath(),
          registration.modId());
      return;
    }

    // The pack id is the full registration id string, and the KnownPack entry uses the "forge"
    // namespace, "mod/" plus that id, and the version of the file's first mod.
    PackLocationInfo locationInfo = new PackLocationInfo(
        registration.id().toString(),
        registration.packName(),
        packSource(registration.activation()),
        Optional.of(new KnownPack("forge", "mod/" + registration.id(), version)));

    PathPackResources.PathResourcesSupplier supplier = new PathPackResources.PathResourcesSupplier(packRoot);

    // Only ALWAYS_ENABLED packs are required; every pack is placed at the top and is not fixed in
    // position.
    PackSelectionConfig selectionConfig = new PackSelectionConfig(
        registration.activation() == PackActivation.ALWAYS_ENABLED,
        Pack.Position.TOP,
        false);

    // Returns null when the metadata is missing or invalid, a case handled just below.
    Pack pack = Pack.readMetaAndCreate(
        locationInfo,
        supplier,
        event.getPackType(),
        selectionConfig);

    if (pack == null) {
      Trove.LOGGER.warn(
          "BuiltinResourcePack: pack metadata for '{}' at 'resourcepacks/{}/' is missing or invalid; skipping.",
          registration.id(),
          registration.id().getPath());
      return;
    }

    // The repository source hands the same Pack instance to the consumer each time it is queried.
    event.addRepositorySource(packConsumer -> packConsumer.accept(pack));
  }

  /**
   * Wraps the pack name with the builtin source label through "pack.nameAndSource"; any activation
   * other than NORMAL makes the source add the pack automatically.
   */
  private static PackSource packSource(PackActivation activation) {
    return PackSource.create(
        name -> Component.translatable("pack.nameAndSource", name, Component.translatable("pack.source.builtin")),
        activation != PackActivation.NORMAL);
  }
}
