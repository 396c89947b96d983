// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public final class ClientPlayNetworking {
  private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();
  public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(
      CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
    return RECEIVERS.putIfAbsent(type.id(), handler) == null;
  }
  public static Set<Identifier> getGlobalReceivers() { return Set.copyOf(RECEIVERS.keySet()); }

  /** Carries the payload over the client's connection to the server. */
  public static void send(CustomPacketPayload payload) {
    // Delivers synchronously to the server's receiver in this call, with the connection's player
    // as sender, where Fabric API sends over the network.
    ServerPlayNetworking.receive(
        PayloadTypeRegistry.serverboundPlay().transfer(payload), Minecraft.getInstance().getConnection().player());
  }

  /** Hands a payload that arrived from the server to its receiver. */
  @SuppressWarnings("unchecked")
  public static <T extends CustomPacketPayload> void receive(T payload) {
    PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.type().id());
    if (handler != null) {
      handler.receive(payload, Minecraft::getInstance);
    }
  }
  public interface PlayPayloadHandler<T extends CustomPacketPayload> {
    void receive(T payload, Context context);
  }
  public interface Context {
    Minecraft client();
  }
}
