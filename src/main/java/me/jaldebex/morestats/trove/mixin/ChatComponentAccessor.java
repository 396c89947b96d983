/*
 * Mixin applies this interface to ChatComponent, so casting a chat component to it exposes that
 * component's stored message list.
 */
package me.jaldebex.morestats.trove.mixin;

import java.util.List;

import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.multiplayer.chat.GuiMessage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ChatComponent.class)
public interface ChatComponentAccessor {
  /**
   * Mixin generates this getter to return the chat component's allMessages field.
   */
  @Accessor("allMessages")
  List<GuiMessage> trove$getAllMessages();
}
