// Stand-in for Forge's NetworkEvent context: the sender, and work run at once on the one thread here.
package net.minecraftforge.network;

import launch.Launch;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        public boolean packetHandled;

        public void enqueueWork(Runnable work) { work.run(); }
        public ServerPlayer getSender() { return Launch.player; }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
