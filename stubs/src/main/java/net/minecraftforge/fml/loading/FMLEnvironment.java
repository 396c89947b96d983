// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public final class FMLEnvironment {
  /**
   * Assignable here; final in Forge.
   */
  public static Dist dist = Dist.CLIENT;
}
