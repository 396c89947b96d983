// Stand-in for Minecraft 26.3.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
  private final InputConstants.Key key;
  private boolean isDown;
  /**
   * The name is ignored here, whereas Minecraft's KeyMapping stores it and indexes every mapping
   * by it.
   */
  public KeyMapping(String name, InputConstants.Type type, int keyCode) {
    this.key = type.getOrCreate(keyCode);
  }
  public boolean isDown() { return isDown; }
  public void setDown(boolean down) { isDown = down; }
}
