// Stand-in for Minecraft 26.3.
package net.minecraft.world.level.block;

public record Block(String name) {
  public static final Block AIR = new Block("air");
}
