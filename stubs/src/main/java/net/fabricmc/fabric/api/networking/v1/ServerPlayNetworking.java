// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
  private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();
  public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(
      CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
    return RECEIVERS.putIfAbsent(type.id(), handler) == null;
  }

  /** Carries the payload to the client's receiver. */
  public static void send(ServerPlayer player, CustomPacketPayload payload) {
    // Ignores player: the payload goes straight to the one local client's receivers within this
    // call.
    ClientPlayNetworking.receive(PayloadTypeRegistry.clientboundPlay().transfer(payload));
  }
  public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
    // Checks the local client's receivers, not what this player's client announced.
    return ClientPlayNetworking.getGlobalReceivers().contains(type.id());
  }

  /** Hands a payload that arrived from the player's client to its receiver. */
  @SuppressWarnings("unchecked")
  public static <T extends CustomPacketPayload> void receive(T payload, ServerPlayer player) {
    PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.type().id());
    if (handler != null) {
      handler.receive(payload, () -> player);
    }
  }
  public interface PlayPayloadHandler<T extends CustomPacketPayload> {
    void receive(T payload, Context context);
  }
  public interface Context {
    ServerPlayer player();
  }
}
