// Stand-in for Fabric API: the key mappings added to the game's options.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;

public final class KeyMappingHelper {
  public static final List<KeyMapping> REGISTERED = new CopyOnWriteArrayList<>();
  public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
    REGISTERED.add(keyMapping);
    return keyMapping;
  }
}
