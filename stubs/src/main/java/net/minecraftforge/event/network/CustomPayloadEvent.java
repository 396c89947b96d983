// Stand-in for Forge 66.0.2.
package net.minecraftforge.event.network;

import net.minecraft.server.level.*;

public final class CustomPayloadEvent {
  public static final class Context {
    private final ServerPlayer sender;
    private boolean packetHandled;
    public Context(ServerPlayer sender) { this.sender = sender; }

    /** The sending player on the server side; null on the client. */
    public ServerPlayer getSender() { return sender; }

    /** Runs the work on the receiving side. */
    public void enqueueWork(Runnable work) { work.run(); }
    public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
