// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each serverbound payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry {
    public static final Map<CustomPacketPayload.Type<?>, StreamCodec<ByteBuf, ?>> SERVERBOUND_PLAY = new HashMap<>();

    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }
    /**
     * A repeated type replaces the codec here, where Fabric API throws instead.
     */
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec) { SERVERBOUND_PLAY.put(type, codec); }
}
