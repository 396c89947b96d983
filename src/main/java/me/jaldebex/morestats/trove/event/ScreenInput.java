package me.jaldebex.morestats.trove.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

/**
 * Cross-loader per-screen key input. Listeners are GUI-side. A listener that fully handles the
 * event returns {@code true}; dispatch then stops and reports the event as handled.
 */
public final class ScreenInput {
  private static final List<Handler> HANDLERS = new CopyOnWriteArrayList<>();

  private ScreenInput() {}

  /** Subscribes a screen-input handler. */
  public static Subscription subscribe(Handler handler) {
    HANDLERS.add(handler);
    return () -> HANDLERS.remove(handler);
  }

  /**
   * Cancellable key event flowing through Trove. Implementations must return {@code true} if they
   * fully handled the event (i.e., the screen / vanilla should not see it).
   */
  @FunctionalInterface
  public interface Handler {
    boolean handle(Screen screen, KeyEvent input);
  }

  /** Loader-side dispatch — runs every registered handler in order; first true short-circuits. */
  public static boolean dispatch(Screen screen, KeyEvent input) {
    for (Handler handler : HANDLERS) {
      if (handler.handle(screen, input)) {
        return true;
      }
    }
    return false;
  }
}
