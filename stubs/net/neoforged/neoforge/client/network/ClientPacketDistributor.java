// Stand-in for NeoForge's ClientPacketDistributor: encodes a payload with its registered codec, decodes it
// and hands it to the server's handler with the connected player.
package net.neoforged.neoforge.client.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import launch.Launch;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        PayloadRegistrar.Serverbound<T> serverbound = (PayloadRegistrar.Serverbound<T>) PayloadRegistrar.SERVERBOUND.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        serverbound.codec().encode(buffer, payload);
        serverbound.handler().handle(serverbound.codec().decode(buffer), () -> Launch.player);
    }
}
