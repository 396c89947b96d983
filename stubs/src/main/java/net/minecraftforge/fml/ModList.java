// Stand-in for Forge 66.0.2: the mod files that the stand-in host found.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.forgespi.language.*;
import net.minecraftforge.forgespi.locating.*;
import org.apache.maven.artifact.versioning.*;

public final class ModList {
  public static final Map<String, IModFileInfo> FILES = new ConcurrentHashMap<>();
  public static IModFileInfo getModFileById(String modId) { return FILES.get(modId); }

  /** A mod file with one mod, rooted at a folder or the root of its jar. */
  public record ModFile(Path root, ArtifactVersion version) implements IModFileInfo, IModFile, IModInfo {
    public List<IModInfo> getMods() { return List.of(this); }
    public IModFile getFile() { return this; }
    public Path findResource(String... path) { return root.resolve(String.join("/", path)); }
    public ArtifactVersion getVersion() { return version; }
  }
}
