// Stand-in for Forge 66.0.2.
package net.minecraftforge.fml;

public record ModContainer(String modId) {
  public String getModId() { return modId; }
}
