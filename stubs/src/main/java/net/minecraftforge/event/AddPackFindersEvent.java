// Stand-in for Forge 66.0.2.
package net.minecraftforge.event;

import java.util.function.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class AddPackFindersEvent {
  public static final EventBus<AddPackFindersEvent> BUS = new EventBus<>();
  private final PackType packType;
  private final Consumer<RepositorySource> sources;
  public AddPackFindersEvent(PackType packType, Consumer<RepositorySource> sources) {
    this.packType = packType;
    this.sources = sources;
  }
  public PackType getPackType() { return packType; }
  public void addRepositorySource(RepositorySource source) { sources.accept(source); }
}
