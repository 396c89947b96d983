// Stand-in for Minecraft 26.3.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
