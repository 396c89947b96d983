// Stand-in for Forge 66.0.2.
package net.minecraftforge.network;

import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.payload.*;

public final class ChannelBuilder {
  private final Identifier name;
  private ChannelBuilder(Identifier name) { this.name = name; }
  public static ChannelBuilder named(Identifier name) { return new ChannelBuilder(name); }
  /**
   * No effect in this stub; in Forge it lets peers lacking the channel connect.
   */
  public ChannelBuilder optional() { return this; }
  public PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> payloadChannel() {
    return new PayloadFlow<>(new Channel(name), null);
  }
}
