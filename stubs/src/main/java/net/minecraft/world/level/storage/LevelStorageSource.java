// Stand-in for Minecraft 26.3: the saves folder, and access to one world in it.
package net.minecraft.world.level.storage;

import java.nio.file.*;

public class LevelStorageSource {
  private final Path baseDir;
  public LevelStorageSource(Path baseDir) { this.baseDir = baseDir; }
  public LevelStorageAccess createAccess(String levelId) { return new LevelStorageAccess(baseDir.resolve(levelId)); }
  public record LevelDirectory(Path path) {}
  public class LevelStorageAccess {
    private final LevelDirectory levelDirectory;
    LevelStorageAccess(Path levelDir) { this.levelDirectory = new LevelDirectory(levelDir); }
    public LevelDirectory getLevelDirectory() { return levelDirectory; }
  }
}
