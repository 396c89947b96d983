// Stand-in for Minecraft 26.3: the one local connection between the client and the server-side player it plays as.
package net.minecraft.network;

import net.minecraft.server.level.*;

public record Connection(ServerPlayer player) {}
