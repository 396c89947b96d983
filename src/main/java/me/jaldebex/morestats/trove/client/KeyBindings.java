package me.jaldebex.morestats.trove.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jaldebex.morestats.trove.mixin.KeyMappingAccessor;

import net.minecraft.client.KeyMapping;

/**
 * {@code KeyMapping} registration. Mods register key mappings via {@link #register(KeyMapping)};
 * the boot wires the loader bridge through {@link #bootstrap(Bridge)}.
 */
public final class KeyBindings {
  private static final List<KeyMapping> PENDING = new CopyOnWriteArrayList<>();
  private static volatile Bridge bridge;

  private KeyBindings() {}

  /** Performs the actual loader registration of a key mapping. */
  @FunctionalInterface
  public interface Bridge {
    void onRegister(KeyMapping keyMapping);
  }

  /** Records {@code keyMapping} for registration with the active loader. */
  public static KeyMapping register(KeyMapping keyMapping) {
    PENDING.add(keyMapping);
    Bridge current = bridge;
    if (current != null) {
      current.onRegister(keyMapping);
    }
    return keyMapping;
  }

  /** Returns a copy of the recorded key-mapping registrations. */
  public static List<KeyMapping> pending() {
    return List.copyOf(PENDING);
  }

  /**
   * Installs the loader bridge; replays the recorded registrations and forwards future ones to it.
   */
  public static void bootstrap(Bridge impl) {
    Objects.requireNonNull(impl, "impl");
    bridge = impl;
    for (KeyMapping km : PENDING) {
      impl.onRegister(km);
    }
  }

  /**
   * Whether the key bound to {@code keyMapping} is currently held. Keyboard keys are polled
   * directly; other key types fall back to {@link KeyMapping#isDown()}.
   */
  public static boolean isHeld(KeyMapping keyMapping) {
    if (keyMapping == null) {
      return false;
    }
    InputConstants.Key key = ((KeyMappingAccessor) keyMapping).trove$getKey();
    if (key == null || key.equals(InputConstants.UNKNOWN)) {
      return false;
    }
    if (key.getType() != InputConstants.Type.KEYBOARD) {
      return keyMapping.isDown();
    }
    return InputConstants.isKeyDown(key.getValue());
  }
}
