// Stand-in for Minecraft 26.3.
package net.minecraft.world.entity.player;

import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
  private final StatsCounter stats = new StatsCounter();
  public Player(Level level) { super(level); }
  public void awardStat(Identifier stat) { awardStat(Stats.CUSTOM.get(stat)); }
  /**
   * Counts the stat on any player, client side too. In the game, only a server player keeps the
   * count.
   */
  public void awardStat(Stat<?> stat) { stats.increment(this, stat, 1); }
  public StatsCounter getStats() { return stats; }
}
