// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload with its registered codec, decodes it
// and hands it to the server's handler with the connected player.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import launch.Launch;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(T payload) {
        StreamCodec<ByteBuf, T> codec = (StreamCodec<ByteBuf, T>) PayloadTypeRegistry.SERVERBOUND_PLAY.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        codec.encode(buffer, payload);
        ((ServerPlayNetworking.PlayPayloadHandler<T>) ServerPlayNetworking.HANDLERS.get(payload.type())).receive(codec.decode(buffer), () -> Launch.player);
    }
}
