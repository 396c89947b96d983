// Stand-in for Fabric Loader 0.19.5: the side and the mods that the stand-in host loaded.
package net.fabricmc.loader.api;

import java.nio.file.*;
import java.util.*;
import me.jaldebex.stubs.*;
import net.fabricmc.api.*;

public final class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();
  public final Map<String, ModContainer> mods = new LinkedHashMap<>();
  public EnvType environmentType = EnvType.CLIENT;
  public static FabricLoader getInstance() { return INSTANCE; }
  public EnvType getEnvironmentType() { return environmentType; }
  public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
  /**
   * The host's run folder stands in for the launch's game directory.
   */
  public Path getGameDir() { return Host.runDir(); }
  public Path getConfigDir() { return Host.runDir().resolve("config"); }
}
