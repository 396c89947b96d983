// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public record PackMetadataSection(Component description, InclusiveRange<PackFormat> supportedFormats) {}
