// Stand-in for Minecraft 26.3.
package net.minecraft.client.main;

import java.nio.file.*;

public record GameConfig(Path gameDirectory) {}
