// Stand-in for Minecraft 26.3.
package net.minecraft.client.gui.screens;

import net.minecraft.client.input.*;

public class Screen {
  public void init() {}
  /**
   * Returns false for every key. The game's Screen closes itself on Escape and returns true.
   */
  public boolean keyPressed(KeyEvent event) { return false; }
}
