// Stand-in for Minecraft 26.3.
package net.minecraft.stats;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.world.entity.player.*;

public class StatsCounter {
  private final Map<Stat<?>, Integer> values = new ConcurrentHashMap<>();
  /**
   * Plain sum, without the game's clamp at Integer.MAX_VALUE.
   */
  public void increment(Player player, Stat<?> stat, int amount) { values.merge(stat, amount, Integer::sum); }
  public int getValue(Stat<?> stat) { return values.getOrDefault(stat, 0); }
}
