// Stand-in for Forge 66.0.2.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public final class PacketDistributor<T> {
  public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
  public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
  public PacketTarget noArg() { return new PacketTarget(this, null); }
  public PacketTarget with(T target) { return new PacketTarget(this, target); }
  public record PacketTarget(PacketDistributor<?> distributor, Object target) {}
}
