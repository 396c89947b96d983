// Stand-in for Forge 66.0.2.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.minecraftforge.eventbus.api.bus.*;

public class ScreenEvent {
  private final Screen screen;
  protected ScreenEvent(Screen screen) { this.screen = screen; }
  public Screen getScreen() { return screen; }
  public static class Init {
    public static final class Post extends ScreenEvent {
      public static final EventBus<Post> BUS = new EventBus<>();
      public Post(Screen screen) { super(screen); }
    }
  }
  public static class KeyPressed extends ScreenEvent {
    private final KeyEvent info;
    protected KeyPressed(Screen screen, KeyEvent info) {
      super(screen);
      this.info = info;
    }
    public KeyEvent getInfo() { return info; }
    public static final class Pre extends KeyPressed {
      public static final CancellableEventBus<Pre> BUS = new CancellableEventBus<>();
      public Pre(Screen screen, KeyEvent info) { super(screen, info); }
    }
  }
}
