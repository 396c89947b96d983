// Stand-in for Minecraft 26.3.
package net.minecraft.server.packs;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.repository.*;

public record PackLocationInfo(String id, Component title, PackSource source, Optional<KnownPack> knownPackInfo) {}
