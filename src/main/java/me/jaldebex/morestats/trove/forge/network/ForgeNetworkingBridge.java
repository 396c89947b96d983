/*
 * Queues the payload registrations that TroveNetworking reports and, at common setup, builds one
 * Forge payload channel from them, named after the mod id with the path "main". Client-to-server
 * payloads are added to the serverbound flow first, then server-to-client payloads to the
 * clientbound flow. Both send methods go through that channel, so they need buildChannel to have
 * run first. On receipt, each handler is handed to the context's enqueueWork and the packet is
 * marked handled.
 */
package me.jaldebex.morestats.trove.forge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import me.jaldebex.morestats.trove.network.TroveNetworking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.payload.PayloadFlow;

public final class ForgeNetworkingBridge implements TroveNetworking.Bridge {
  /**
   * Filled by onRegisterC2S and onRegisterS2C and read once in buildChannel, so only registrations
   * made before common setup end up on the channel.
   */
  private final List<TroveNetworking.C2SRegistration<?>> pendingC2S = new ArrayList<>();
  private final List<TroveNetworking.S2CRegistration<?>> pendingS2C = new ArrayList<>();
  /**
   * Null until buildChannel runs at common setup; volatile so the value written there is visible
   * to whichever thread sends later.
   */
  private volatile Channel channel;
  private volatile String modId;

  public void register(FMLJavaModLoadingContext context) {
    this.modId = context.getContainer().getModId();
    // modId is set before bootstrapping because buildChannel names the channel with it;
    // registrations then reach this bridge through onRegisterC2S and onRegisterS2C.
    TroveNetworking.bootstrap(this);

    // The channel is built during common setup from the collected registrations.
    FMLCommonSetupEvent.getBus(context.getModBusGroup())
        .addListener(event -> this.buildChannel());
  }

  @Override
  public void sendToServer(CustomPacketPayload payload) {
    // Requires the channel to be built already; before common setup this field is null.
    this.channel.send(payload, PacketDistributor.SERVER.noArg());
  }

  @Override
  public void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
    this.channel.send(payload, PacketDistributor.PLAYER.with(player));
  }

  @Override
  public <T extends CustomPacketPayload> void onRegisterC2S(
      TroveNetworking.C2SRegistration<T> registration) {
    this.pendingC2S.add(registration);
  }

  @Override
  public <T extends CustomPacketPayload> void onRegisterS2C(
      TroveNetworking.S2CRegistration<T> registration) {
    this.pendingS2C.add(registration);
  }

  private void buildChannel() {
    PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow = ChannelBuilder.named(
        Identifier.fromNamespaceAndPath(this.modId, "main")).optional().payloadChannel().play().serverbound();

    for (TroveNetworking.C2SRegistration<?> reg : this.pendingC2S) {
      addC2S(flow, reg);
    }

    // The switch to clientbound comes after the serverbound loop, which keeps C2S payloads on the
    // serverbound direction and S2C payloads on the clientbound one.
    PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> clientFlow = flow.clientbound();
    for (TroveNetworking.S2CRegistration<?> reg : this.pendingS2C) {
      addS2C(clientFlow, reg);
    }

    // The built channel is stored in the volatile field and from then on used by both send
    // methods.
    this.channel = clientFlow.build();
  }

  private static <T extends CustomPacketPayload> void addC2S(
      PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow,
      TroveNetworking.C2SRegistration<T> reg) {
    BiConsumer<T, CustomPayloadEvent.Context> handler = (payload, context) -> {
      // The sending player comes from the context; the registered handler runs as queued work, not
      // inside this callback.
      context.enqueueWork(() -> reg.handler().handle(payload, context.getSender()));
      // The packet is marked handled right away, before the queued work has run.
      context.setPacketHandled(true);
    };
    flow.add(reg.type(), reg.codec(), handler);
  }

  private static <T extends CustomPacketPayload> void addS2C(
      PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow,
      TroveNetworking.S2CRegistration<T> reg) {
    BiConsumer<T, CustomPayloadEvent.Context> handler = (payload, context) -> {
      // S2C handlers get only the payload, with no player argument.
      context.enqueueWork(() -> reg.handler().handle(payload));
      context.setPacketHandled(true);
    };
    flow.add(reg.type(), reg.codec(), handler);
  }
}
