// Stand-in for Minecraft's ByteBufCodecs: the var-int codec, seven bits a byte.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
        for (; (value & ~0x7F) != 0; value >>>= 7) {
            buffer.writeByte(value & 0x7F | 0x80);
        }
        buffer.writeByte(value);
    }, buffer -> {
        int value = 0;
        // Unlike Minecraft's reader, no five-byte limit stops an overlong var-int here.
        for (int shift = 0, next = 0x80; (next & 0x80) != 0; shift += 7) {
            next = buffer.readByte();
            value |= (next & 0x7F) << shift;
        }
        return value;
    });
}
