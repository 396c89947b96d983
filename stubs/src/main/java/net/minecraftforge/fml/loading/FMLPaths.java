// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml.loading;

import java.nio.file.*;
import me.jaldebex.stubs.*;

public enum FMLPaths {
  GAMEDIR("."), CONFIGDIR("config");
  private final String relative;
  FMLPaths(String relative) { this.relative = relative; }
  public Path get() { return Host.runDir().resolve(relative).normalize(); }
}
