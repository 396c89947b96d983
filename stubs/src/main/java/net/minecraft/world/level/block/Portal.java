// Stand-in for Minecraft 26.3.
package net.minecraft.world.level.block;

public interface Portal {}
