package me.jaldebex.morestats.trove.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.gui.screens.Screen;

/**
 * Screen lifecycle. {@link #afterInit(AfterInitListener)} fires after {@code Screen.init(...)}
 * has run, so the screen's widgets are in place.
 */
public final class ScreenLifecycle {
  private static final List<AfterInitListener> AFTER_INIT_LISTENERS = new CopyOnWriteArrayList<>();

  private ScreenLifecycle() {}

  public static Subscription afterInit(AfterInitListener listener) {
    AFTER_INIT_LISTENERS.add(listener);
    return () -> AFTER_INIT_LISTENERS.remove(listener);
  }

  /** Loader-side dispatch — call from the loader's screen-after-init hook. */
  public static void dispatchAfterInit(Screen screen) {
    for (AfterInitListener listener : AFTER_INIT_LISTENERS) {
      listener.onScreenAfterInit(screen);
    }
  }

  @FunctionalInterface
  public interface AfterInitListener {
    void onScreenAfterInit(Screen screen);
  }
}
