// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs.metadata.pack;

import java.util.*;

public record PackFormat(int major, int minor) implements Comparable<PackFormat> {
  public int compareTo(PackFormat other) {
    return Comparator.comparingInt(PackFormat::major).thenComparingInt(PackFormat::minor).compare(this, other);
  }
}
