// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs.repository;

import java.util.function.*;

@FunctionalInterface
public interface RepositorySource {
  void loadPacks(Consumer<Pack> consumer);
}
