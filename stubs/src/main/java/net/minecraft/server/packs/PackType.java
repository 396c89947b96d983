// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs;

public enum PackType {
  CLIENT_RESOURCES, SERVER_DATA
}
