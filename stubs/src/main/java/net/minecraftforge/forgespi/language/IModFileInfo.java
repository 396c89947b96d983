// Stand-in for Forge 66.0.2.
package net.minecraftforge.forgespi.language;

import java.util.*;
import net.minecraftforge.forgespi.locating.*;

public interface IModFileInfo {
  List<IModInfo> getMods();
  IModFile getFile();
}
