// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs.repository;

public enum PackCompatibility {
  TOO_OLD, TOO_NEW, COMPATIBLE
}
