// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs.repository;

public record KnownPack(String namespace, String id, String version) {}
