package me.jaldebex.morestats.trove.env;

import org.jetbrains.annotations.Nullable;

/** The side we are running on. */
public enum Env {
  /** A Minecraft client. */
  CLIENT,
  /** A dedicated server. */
  SERVER;

  private static volatile @Nullable Env current;

  /**
   * The current env. Available after {@link #bootstrap(Env)} has been called; throws before that.
   */
  public static Env current() {
    Env env = current;
    if (env == null) {
      throw new IllegalStateException("Env.current() called before Env.bootstrap(...). "
          + "The loader-side core module is responsible for bootstrap; consumers "
          + "should not call it.");
    }
    return env;
  }

  /** Bootstraps the side. Called by the loader-side core module. */
  public static void bootstrap(Env env) {
    current = env;
  }
}
