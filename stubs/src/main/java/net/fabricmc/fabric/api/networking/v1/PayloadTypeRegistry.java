// Stand-in for Fabric API: the codec of each payload type, used to carry a payload across the local connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public final class PayloadTypeRegistry<B extends RegistryFriendlyByteBuf> {
  private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> SERVERBOUND = new PayloadTypeRegistry<>();
  private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> CLIENTBOUND = new PayloadTypeRegistry<>();
  private final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new ConcurrentHashMap<>();
  public static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() { return SERVERBOUND; }
  public static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() { return CLIENTBOUND; }
  public <T extends CustomPacketPayload> void register(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
    if (codecs.putIfAbsent(type.id(), codec) != null) {
      throw new IllegalArgumentException("Payload type already registered: " + type.id());
    }
  }

  /** Encodes the payload with its type's codec and decodes it as the other side does. */
  @SuppressWarnings("unchecked")
  public <T extends CustomPacketPayload> T transfer(T payload) {
    // transfer has no counterpart in Fabric API: the stub round-trips the payload through an
    // in-memory buffer with its codec instead of sending it over a connection.
    StreamCodec<? super RegistryFriendlyByteBuf, T> codec =
        (StreamCodec<? super RegistryFriendlyByteBuf, T>) codecs.get(payload.type().id());
    if (codec == null) {
      throw new IllegalArgumentException("Payload type not registered: " + payload.type().id());
    }
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    codec.encode(buffer, payload);
    return codec.decode(buffer);
  }
}
