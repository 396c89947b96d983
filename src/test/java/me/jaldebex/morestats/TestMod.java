/*
 * Registers a key mapping, a client-start listener, a built-in pack and three payload types
 * through Trove, as a mod would, and stores what its handlers receive in static fields that the
 * loader tests read. Fabric builds it through the no-argument constructor and calls onInitialize.
 * Forge uses the context constructor, which runs onInitialize itself and defers registerLate to
 * common setup.
 */
package me.jaldebex.morestats;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jaldebex.morestats.trove.client.KeyBindings;
import me.jaldebex.morestats.trove.event.ClientLifecycle;
import me.jaldebex.morestats.trove.network.TroveNetworking;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** A small mod that uses Trove as a mod would; the stand-in host loads it before MoreStats on either loader. */
@Mod(TestMod.ID)
public final class TestMod implements ModInitializer {
  public static final String ID = "morestats_test";
  public static final KeyMapping EARLY_KEY = new KeyMapping("key.test.early", InputConstants.Type.KEYBOARD, 65);
  public static final CustomPacketPayload.Type<Message> EARLY_C2S = type("early_c2s");
  public static final CustomPacketPayload.Type<Message> LATE_C2S = type("late_c2s");
  public static final CustomPacketPayload.Type<Message> S2C = type("s2c");
  /**
   * Shared by both kinds of handler: client-to-server entries are [payload, player] lists, while
   * server-to-client entries are bare payloads.
   */
  public static final List<Object> RECEIVED = new CopyOnWriteArrayList<>();
  public static final AtomicBoolean STARTED = new AtomicBoolean();

  public TestMod() {}

  /**
   * Forge's entry point: it registers the early set at once, and LATE_C2S only when common setup
   * fires.
   */
  public TestMod(FMLJavaModLoadingContext context) {
    onInitialize();
    FMLCommonSetupEvent.getBus(context.getModBusGroup()).addListener(event -> registerLate());
  }

  /** Registers before Trove's bridges are installed. */
  @Override
  public void onInitialize() {
    KeyBindings.register(EARLY_KEY);
    ClientLifecycle.onStart(() -> STARTED.set(true));
    BuiltinResourcePack.register(ID, "forced", Component.literal("Forced"));
    TroveNetworking.registerC2S(EARLY_C2S, codec(EARLY_C2S), (payload, player) -> RECEIVED.add(List.of(payload, player)));
    TroveNetworking.registerS2C(S2C, codec(S2C), RECEIVED::add);
  }

  /** Registers after Trove's bridges are installed (on Forge, before its channel is built). */
  public static void registerLate() {
    TroveNetworking.registerC2S(LATE_C2S, codec(LATE_C2S), (payload, player) -> RECEIVED.add(List.of(payload, player)));
  }

  /**
   * The type travels inside the record, so equals compares both the type and the text.
   */
  public record Message(CustomPacketPayload.Type<Message> type, String text) implements CustomPacketPayload {}

  private static CustomPacketPayload.Type<Message> type(String path) {
    return new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath(ID, path));
  }

  private static StreamCodec<RegistryFriendlyByteBuf, Message> codec(CustomPacketPayload.Type<Message> type) {
    // Only the text is written; the decoder rebuilds the message with the type the codec was made
    // for, so each codec serves one type.
    return StreamCodec.of((buffer, message) -> buffer.writeUtf(message.text()), buffer -> new Message(type, buffer.readUtf()));
  }
}
