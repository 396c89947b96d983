package me.jaldebex.morestats.trove.util;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jaldebex.morestats.trove.event.Subscription;

import org.jetbrains.annotations.Nullable;

/**
 * The loader's game, config and world folders. The loader bridge installs it through {@link
 * #bootstrap(PathAccessor)} and tells subscribers when a world folder is attached or detached.
 */
public interface PathAccessor {
  Path getGameDir();

  Path getConfigDir();

  boolean isWorldDirAccessible();

  @Nullable
  Path getWorldDir();

  /**
   * The installed accessor. Available after {@link #bootstrap(PathAccessor)} has been called; throws before that.
   */
  static PathAccessor current() {
    PathAccessor accessor = State.current;
    if (accessor == null) {
      throw new IllegalStateException("PathAccessor.current() called before PathAccessor.bootstrap(...). "
          + "The loader-side core module is responsible for bootstrap.");
    }
    return accessor;
  }

  /** Installs the loader's accessor. Called by the loader-side core module. */
  static void bootstrap(PathAccessor accessor) {
    State.current = Objects.requireNonNull(accessor, "accessor");
  }

  static Subscription onWorldDirAttached(Runnable callback) {
    State.ATTACHED_LISTENERS.add(callback);
    return () -> State.ATTACHED_LISTENERS.remove(callback);
  }

  static Subscription onWorldDirDetached(Runnable callback) {
    State.DETACHED_LISTENERS.add(callback);
    return () -> State.DETACHED_LISTENERS.remove(callback);
  }

  /** Loader-side dispatch — a world folder has been attached. */
  static void dispatchWorldDirAttached() {
    for (Runnable r : State.ATTACHED_LISTENERS) {
      r.run();
    }
  }

  /** Loader-side dispatch — the world folder has been detached. */
  static void dispatchWorldDirDetached() {
    for (Runnable r : State.DETACHED_LISTENERS) {
      r.run();
    }
  }

  /** The state behind the statics above. */
  final class State {
    private static final List<Runnable> ATTACHED_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Runnable> DETACHED_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile @Nullable PathAccessor current;

    private State() {}
  }
}
