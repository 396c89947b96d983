// Stand-in for Minecraft 26.3: keys, and a keyboard whose held keys a test or the start sets.
package com.mojang.blaze3d.platform;

import java.util.*;
import java.util.concurrent.*;

public final class InputConstants {
  public static final Set<Integer> HELD_KEYS = ConcurrentHashMap.newKeySet();
  public static final Key UNKNOWN = Type.KEYBOARD.getOrCreate(-1);
  /**
   * Reads only HELD_KEYS, which a test sets, where the game asks the window for the key's actual
   * state.
   */
  public static boolean isKeyDown(int key) { return HELD_KEYS.contains(key); }
  public enum Type {
    KEYBOARD, MOUSE;
    private final Map<Integer, Key> keys = new ConcurrentHashMap<>();
    public Key getOrCreate(int value) { return keys.computeIfAbsent(value, v -> new Key(this, v)); }
  }
  public static final class Key {
    private final Type type;
    private final int value;
    private Key(Type type, int value) {
      this.type = type;
      this.value = value;
    }
    public Type getType() { return type; }
    public int getValue() { return value; }
  }
}
