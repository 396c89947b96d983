// Stand-in for Minecraft 26.3.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Holder<T> {
  T value();
  Optional<ResourceKey<T>> unwrapKey();
  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
  }
}
