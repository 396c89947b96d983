// Stand-in for Fabric Loader 0.19.5.
package net.fabricmc.loader.api;

import java.nio.file.*;
import java.util.*;

public interface ModContainer {
  /** A file of the mod, if it has one at that path. */
  Optional<Path> findPath(String file);
}
