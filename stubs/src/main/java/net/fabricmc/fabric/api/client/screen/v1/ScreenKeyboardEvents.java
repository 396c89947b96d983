// Stand-in for Fabric API: each screen's own key events; a key press goes on only while every listener allows it.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;

public final class ScreenKeyboardEvents {
  private static final Map<Screen, Event<AllowKeyPress>> ALLOW_KEY_PRESS = new WeakHashMap<>();
  public static synchronized Event<AllowKeyPress> allowKeyPress(Screen screen) {
    return ALLOW_KEY_PRESS.computeIfAbsent(screen, s -> new Event<>(listeners -> (target, event) ->
        listeners.stream().allMatch(l -> l.allowKeyPress(target, event))));
  }
  public interface AllowKeyPress {
    boolean allowKeyPress(Screen screen, KeyEvent event);
  }
}
