// Stand-in for Forge 66.0.2: carries a payload across the local connection with its codec, to the other side's handler.
package net.minecraftforge.network;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.network.*;

public final class Channel {
  public final Map<CustomPacketPayload.Type<?>, Entry<?>> toServer = new ConcurrentHashMap<>();
  public final Map<CustomPacketPayload.Type<?>, Entry<?>> toClient = new ConcurrentHashMap<>();
  private final Identifier name;
  public Channel(Identifier name) { this.name = name; }
  public void send(CustomPacketPayload payload, PacketDistributor.PacketTarget target) {
    boolean serverbound = target.distributor() == PacketDistributor.SERVER;
    Entry<?> entry = (serverbound ? toServer : toClient).get(payload.type());
    if (entry == null) {
      throw new IllegalArgumentException("Payload " + payload.type().id() + " not registered on channel " + name);
    }
    // Runs the handler at once on this thread; a clientbound payload reaches the one local client
    // whatever the target, with a null sender.
    entry.deliver(payload, serverbound ? Minecraft.getInstance().getConnection().player() : null);
  }
  public record Entry<T>(StreamCodec<Object, T> codec, BiConsumer<T, CustomPayloadEvent.Context> handler) {
    @SuppressWarnings("unchecked")
    void deliver(Object payload, ServerPlayer sender) {
      RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
      codec.encode(buffer, (T) payload);
      handler.accept(codec.decode(buffer), new CustomPayloadEvent.Context(sender));
    }
  }
}
