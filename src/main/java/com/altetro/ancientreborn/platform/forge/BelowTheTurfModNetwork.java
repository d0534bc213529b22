/*
 * Declares a channel whose client and server sides accept only the exact version string "1" from
 * each other. Its single message type carries key presses to the server.
 */
package com.altetro.ancientreborn.platform.forge;

import com.altetro.ancientreborn.network.KeyPress;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Forge {@link SimpleChannel} carrying key presses from the client to the server.
 */
public class BelowTheTurfModNetwork {
    public static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            KeyPress.ID, () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    public static void register() {
        CHANNEL.registerMessage(0, KeyPress.class, KeyPress::encode, KeyPress::decode,
                (press, context) -> {
                    // Handling is deferred through enqueueWork rather than run on the network
                    // thread. The packet is marked handled immediately so Forge treats it as
                    // consumed.
                    context.get().enqueueWork(() -> KeyPress.handle(press, context.get().getSender()));
                    context.get().setPacketHandled(true);
                });
    }
}
