// Stand-in for Forge 66.0.2.
package net.minecraftforge.forgespi.locating;

import java.nio.file.*;

public interface IModFile {
  Path findResource(String... path);
}
