// Stand-in for Forge 66.0.2.
package net.minecraftforge.forgespi.language;

import org.apache.maven.artifact.versioning.*;

public interface IModInfo {
  ArtifactVersion getVersion();
}
