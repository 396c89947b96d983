/*
 * Adapts Trove's loader-neutral networking to Fabric API: register() installs this object through
 * TroveNetworking.bootstrap, and its methods then carry out Trove's payload registrations and
 * sends with Fabric's play networking classes.
 */
package me.jaldebex.morestats.trove.fabric.network;

import me.jaldebex.morestats.trove.network.TroveNetworking;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** Fabric side of {@link TroveNetworking}, over Fabric API's play networking. */
public final class FabricNetworkingBridge implements TroveNetworking.Bridge {
  public void register() {
    TroveNetworking.bootstrap(this);
  }

  @Override
  public void sendToServer(CustomPacketPayload payload) {
    ClientPlayNetworking.send(payload);
  }

  @Override
  public void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
    ServerPlayNetworking.send(player, payload);
  }

  @Override
  public boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
    // True only when this player's client has declared a receiver for the type.
    return ServerPlayNetworking.canSend(player, type);
  }

  @Override
  public <T extends CustomPacketPayload> void onRegisterC2S(TroveNetworking.C2SRegistration<T> registration) {
    // The serverbound codec is registered before the receiver, and the receiver reduces Fabric's
    // context to the sending player that Trove's handler takes.
    PayloadTypeRegistry.serverboundPlay().register(registration.type(), registration.codec());
    ServerPlayNetworking.registerGlobalReceiver(
        registration.type(), (payload, context) -> registration.handler().handle(payload, context.player()));
  }

  @Override
  public <T extends CustomPacketPayload> void onRegisterS2C(TroveNetworking.S2CRegistration<T> registration) {
    // The clientbound codec is registered on both sides, because a server needs it to encode what
    // it sends even where no client receiver exists.
    PayloadTypeRegistry.clientboundPlay().register(registration.type(), registration.codec());
    // Client receivers exist only on the client.
    if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
      ClientPlayNetworking.registerGlobalReceiver(
          registration.type(), (payload, context) -> registration.handler().handle(payload));
    }
  }
}
