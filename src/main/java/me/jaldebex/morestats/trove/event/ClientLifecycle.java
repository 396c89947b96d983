package me.jaldebex.morestats.trove.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client lifecycle events: start, stop, per-tick, and
 * {@link #onResourceReload(ResourceReloadListener)} before / after the client resource reload.
 */
public final class ClientLifecycle {
  private static final List<Runnable> START_LISTENERS = new CopyOnWriteArrayList<>();
  private static final List<Runnable> STOP_LISTENERS = new CopyOnWriteArrayList<>();
  private static final List<Runnable> TICK_LISTENERS = new CopyOnWriteArrayList<>();
  private static final List<ResourceReloadListener> RELOAD_LISTENERS = new CopyOnWriteArrayList<>();

  private ClientLifecycle() {}

  public static Subscription onStart(Runnable callback) {
    START_LISTENERS.add(callback);
    return () -> START_LISTENERS.remove(callback);
  }

  public static Subscription onStop(Runnable callback) {
    STOP_LISTENERS.add(callback);
    return () -> STOP_LISTENERS.remove(callback);
  }

  /** Runs once per client tick. */
  public static Subscription onTick(Runnable callback) {
    TICK_LISTENERS.add(callback);
    return () -> TICK_LISTENERS.remove(callback);
  }

  /** Fires before / after the client's resource reload. */
  public static Subscription onResourceReload(ResourceReloadListener callback) {
    RELOAD_LISTENERS.add(callback);
    return () -> RELOAD_LISTENERS.remove(callback);
  }

  /** Loader-side dispatch of the start event. */
  public static void dispatchStart() {
    for (Runnable r : START_LISTENERS) {
      r.run();
    }
  }

  /** Loader-side dispatch of the stop event. */
  public static void dispatchStop() {
    for (Runnable r : STOP_LISTENERS) {
      r.run();
    }
  }

  /** Loader-side dispatch — called once per client tick. */
  public static void dispatchTick() {
    for (Runnable r : TICK_LISTENERS) {
      r.run();
    }
  }

  /** Loader-side dispatch — fires around each client resource reload. */
  public static void dispatchResourceReload(Phase phase) {
    for (ResourceReloadListener listener : RELOAD_LISTENERS) {
      listener.onReload(phase);
    }
  }

  /** Resource-reload phase. */
  public enum Phase {
    /** Before the reload. */
    BEFORE,
    /** After the reload. */
    AFTER
  }

  @FunctionalInterface
  public interface ResourceReloadListener {
    void onReload(Phase phase);
  }
}
