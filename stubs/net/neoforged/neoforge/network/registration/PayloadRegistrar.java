// Stand-in for NeoForge's PayloadRegistrar: the codec and server handler of each serverbound payload type.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public record PayloadRegistrar(String version) {
    public static final Map<CustomPacketPayload.Type<?>, Serverbound<?>> SERVERBOUND = new HashMap<>();

    /**
     * The registrar's version goes unused here; NeoForge checks it against the other side when
     * connecting.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) { SERVERBOUND.put(type, new Serverbound<>(codec, handler)); return this; }

    public record Serverbound<T>(StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) { }
}
