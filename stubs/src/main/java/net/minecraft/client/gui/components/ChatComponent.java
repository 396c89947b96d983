// Stand-in for Minecraft 26.3.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.multiplayer.chat.*;

/**
 * Has only the message list and no method that adds or shows messages, unlike the game's chat
 * component.
 */
public class ChatComponent {
  private final List<GuiMessage> allMessages = new ArrayList<>();
}
