// Stand-in for Minecraft 26.3: gathers packs from its sources, Forge's pack finders and Fabric's built-in packs among them.
package net.minecraft.server.packs.repository;

import java.util.*;
import net.fabricmc.fabric.api.resource.v1.*;
import net.minecraft.server.packs.*;
import net.minecraftforge.event.*;

public class PackRepository {
  private final List<RepositorySource> sources = new ArrayList<>();
  private Map<String, Pack> available = Map.of();
  public PackRepository(PackType type) {
    AddPackFindersEvent.BUS.post(new AddPackFindersEvent(type, sources::add));
    sources.add(consumer -> ResourceLoader.BUILTIN_PACKS.forEach(source -> source.loadPacks(consumer)));
  }
  public void reload() {
    Map<String, Pack> packs = new LinkedHashMap<>();
    for (RepositorySource source : sources) {
      source.loadPacks(pack -> packs.put(pack.getId(), pack));
    }
    available = packs;
  }
  public Pack getPack(String id) { return available.get(id); }
}
