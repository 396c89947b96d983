// Stand-in for Forge 66.0.2: the one time a mod may write to a vanilla registry.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class RegisterEvent {
  private final Registry<?> registry;
  public RegisterEvent(Registry<?> registry) { this.registry = registry; }
  public static EventBus<RegisterEvent> getBus(BusGroup modBusGroup) { return modBusGroup.bus(RegisterEvent.class); }
  @SuppressWarnings("unchecked")
  public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
    if (registry.key().equals(key)) {
      consumer.accept((id, value) -> Registry.register((Registry<T>) registry, id, value));
    }
  }
  public interface RegisterHelper<T> {
    void register(Identifier name, T value);
  }
}
