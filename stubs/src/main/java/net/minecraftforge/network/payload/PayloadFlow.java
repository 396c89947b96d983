// Stand-in for Forge 66.0.2: collects each direction's payloads with their codecs and handlers.
package net.minecraftforge.network.payload;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraftforge.event.network.*;
import net.minecraftforge.network.*;

public final class PayloadFlow<B, M> {
  private final Channel channel;
  private final Map<CustomPacketPayload.Type<?>, Channel.Entry<?>> direction;
  public PayloadFlow(Channel channel, Map<CustomPacketPayload.Type<?>, Channel.Entry<?>> direction) {
    this.channel = channel;
    this.direction = direction;
  }
  /**
   * play() records no protocol and returns this same flow, whereas Forge's play() binds the
   * payloads added after it to the play protocol.
   */
  public PayloadFlow<B, M> play() { return this; }
  public PayloadFlow<B, M> serverbound() { return new PayloadFlow<>(channel, channel.toServer); }
  public PayloadFlow<B, M> clientbound() { return new PayloadFlow<>(channel, channel.toClient); }
  @SuppressWarnings("unchecked")
  public <T extends CustomPacketPayload> PayloadFlow<B, M> add(
      CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec,
      BiConsumer<T, CustomPayloadEvent.Context> handler) {
    direction.put(type, new Channel.Entry<>((StreamCodec<Object, T>) codec, handler));
    return this;
  }
  public Channel build() { return channel; }
}
