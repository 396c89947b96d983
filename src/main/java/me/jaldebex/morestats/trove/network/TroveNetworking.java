package me.jaldebex.morestats.trove.network;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * Cross-loader custom-packet-payload networking bridge.
 *
 * <p>Lets a core module declare C2S and S2C typed payloads + handlers without binding to a
 * loader's networking API. A bridge is bootstrapped from the loader entrypoint; the bridge is
 * responsible for actually wiring {@link CustomPacketPayload} types into its native network stack.
 *
 * <p>Pre-bootstrap registrations are buffered in declaration order and replayed at bootstrap so
 * core modules can register without caring about ordering with the entrypoint.
 */
public final class TroveNetworking {
  /**
   * Server-side handler for a C2S payload of type {@code T}.
   */
  @FunctionalInterface
  public interface ServerPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, ServerPlayer player);
  }

  /**
   * Client-side handler for an S2C payload of type {@code T}.
   */
  @FunctionalInterface
  public interface ClientPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload);
  }

  /**
   * Record of a C2S registration. Replayed by {@code bootstrap()}.
   */
  public record C2SRegistration<T extends CustomPacketPayload>(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, ServerPayloadHandler<T> handler) {
    /**
     * Nulls fail here, before the registration is stored or handed to a bridge.
     */
    public C2SRegistration {
      Objects.requireNonNull(type, "type");
      Objects.requireNonNull(codec, "codec");
      Objects.requireNonNull(handler, "handler");
    }
  }

  /**
   * Record of an S2C registration. Replayed by {@code bootstrap()}.
   */
  public record S2CRegistration<T extends CustomPacketPayload>(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, ClientPayloadHandler<T> handler) {
    public S2CRegistration {
      Objects.requireNonNull(type, "type");
      Objects.requireNonNull(codec, "codec");
      Objects.requireNonNull(handler, "handler");
    }
  }

  /**
   * Loader bridge implementation.
   */
  public interface Bridge {
    void sendToServer(CustomPacketPayload payload);

    void sendToClient(ServerPlayer player, CustomPacketPayload payload);

    /**
     * Bridges without a per-player check report every type as sendable.
     */
    default boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
      return true;
    }

    default <T extends CustomPacketPayload> void onRegisterC2S(C2SRegistration<T> registration) {
    }

    default <T extends CustomPacketPayload> void onRegisterS2C(S2CRegistration<T> registration) {
    }
  }

  /**
   * CopyOnWriteArrayList lets bootstrap iterate a snapshot while other threads register, without
   * ConcurrentModificationException.
   */
  private static final List<C2SRegistration<?>> C2S_REGISTRATIONS = new CopyOnWriteArrayList<>();
  private static final List<S2CRegistration<?>> S2C_REGISTRATIONS = new CopyOnWriteArrayList<>();
  /**
   * Volatile so a bridge set on one thread is seen by others; each method reads it once into a
   * local.
   */
  private static volatile Bridge bridge;

  private TroveNetworking() {
  }

  /**
   * Duplicate types are not rejected; each call is stored and forwarded separately.
   */
  public static <T extends CustomPacketPayload> void registerC2S(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, ServerPayloadHandler<T> handler) {
    C2SRegistration<T> reg = new C2SRegistration<>(type, codec, handler);
    // Stored even after bootstrap, so a later bootstrap with another bridge replays it too.
    C2S_REGISTRATIONS.add(reg);
    Bridge b = bridge;
    if (b != null) {
      b.onRegisterC2S(reg);
    }
  }

  public static <T extends CustomPacketPayload> void registerS2C(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, ClientPayloadHandler<T> handler) {
    S2CRegistration<T> reg = new S2CRegistration<>(type, codec, handler);
    S2C_REGISTRATIONS.add(reg);
    Bridge b = bridge;
    if (b != null) {
      b.onRegisterS2C(reg);
    }
  }

  /**
   * Sends are never buffered; before bootstrap this throws instead.
   */
  public static void sendToServer(CustomPacketPayload payload) {
    Bridge b = bridge;
    if (b == null) {
      throw new IllegalStateException(
          "TroveNetworking.sendToServer() called before bootstrap(). "
              + "The loader-side core module is responsible for bootstrap.");
    }
    b.sendToServer(payload);
  }

  public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
    Bridge b = bridge;
    if (b == null) {
      throw new IllegalStateException(
          "TroveNetworking.sendToClient() called before bootstrap(). "
              + "The loader-side core module is responsible for bootstrap.");
    }
    b.sendToClient(player, payload);
  }

  public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
    Bridge b = bridge;
    if (b == null) {
      throw new IllegalStateException(
          "TroveNetworking.canSend() called before bootstrap(). "
              + "The loader-side core module is responsible for bootstrap.");
    }
    return b.canSend(player, type);
  }

  /**
   * Unmodifiable snapshot; later registrations do not appear in it.
   */
  public static List<C2SRegistration<?>> c2sRegistrations() {
    return List.copyOf(C2S_REGISTRATIONS);
  }

  public static List<S2CRegistration<?>> s2cRegistrations() {
    return List.copyOf(S2C_REGISTRATIONS);
  }

  /**
   * Bootstraps the networking bridge. Replays any pre-bootstrap registrations through the new
   * bridge.
   */
  public static void bootstrap(Bridge impl) {
    // A second call swaps the bridge and replays every registration into the new one.
    Objects.requireNonNull(impl, "impl");
    // Published before the replay loops, so registrations made from here on reach impl directly
    // while earlier ones are replayed in declaration order, C2S before S2C.
    bridge = impl;
    for (C2SRegistration<?> reg : C2S_REGISTRATIONS) {
      impl.onRegisterC2S(reg);
    }
    for (S2CRegistration<?> reg : S2C_REGISTRATIONS) {
      impl.onRegisterS2C(reg);
    }
  }
}
