// Stand-in for Minecraft 26.3.
package net.minecraft.client.multiplayer.chat;

import net.minecraft.network.chat.*;

public record GuiMessage(Component content) {}
