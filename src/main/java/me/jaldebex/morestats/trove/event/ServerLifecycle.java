package me.jaldebex.morestats.trove.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

/**
 * Server lifecycle callbacks — {@link #onServerStarted(Consumer)} fires after the server has
 * started; {@link #onServerStopping(Consumer)} fires when the server begins stopping.
 */
public final class ServerLifecycle {
  private static final List<Consumer<MinecraftServer>> STARTED_LISTENERS = new CopyOnWriteArrayList<>();
  private static final List<Consumer<MinecraftServer>> STOPPING_LISTENERS = new CopyOnWriteArrayList<>();

  private ServerLifecycle() {}

  public static Subscription onServerStarted(Consumer<MinecraftServer> callback) {
    STARTED_LISTENERS.add(callback);
    return () -> STARTED_LISTENERS.remove(callback);
  }

  public static Subscription onServerStopping(Consumer<MinecraftServer> callback) {
    STOPPING_LISTENERS.add(callback);
    return () -> STOPPING_LISTENERS.remove(callback);
  }

  /** Loader-side dispatch — fires after the server has finished starting. */
  public static void dispatchServerStarted(MinecraftServer server) {
    for (Consumer<MinecraftServer> listener : STARTED_LISTENERS) {
      listener.accept(server);
    }
  }

  /** Loader-side dispatch — fires before the server begins shutdown. */
  public static void dispatchServerStopping(MinecraftServer server) {
    for (Consumer<MinecraftServer> listener : STOPPING_LISTENERS) {
      listener.accept(server);
    }
  }
}
