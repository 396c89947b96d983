// Stand-in for Forge 66.0.2: the key mappings added to the game's options.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class RegisterKeyMappingsEvent {
  public static final EventBus<RegisterKeyMappingsEvent> BUS = new EventBus<>();
  public static final List<KeyMapping> REGISTERED = new CopyOnWriteArrayList<>();
  public void register(KeyMapping keyMapping) { REGISTERED.add(keyMapping); }
}
