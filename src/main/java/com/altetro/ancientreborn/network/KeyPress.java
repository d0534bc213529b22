package com.altetro.ancientreborn.network;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.BelowTheTurfMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/** A mod keybind the player pressed, sent client → server as its index
 * (see `BelowTheTurfModKeys`). */
public record KeyPress(int key) implements CustomPacketPayload {

    public static final Identifier ID =
            BelowTheTurfMod.id("key_press");
    public static final Type<KeyPress> TYPE = new Type<>(ID);
    /**
     * The key index travels as a single var-int.
     */
    public static final StreamCodec<ByteBuf, KeyPress> CODEC =
            ByteBufCodecs.VAR_INT.map(KeyPress::new, KeyPress::key);

    /** Forge's channel writes and reads the press through the same codec. */
    public void encode(ByteBuf buffer) {
        CODEC.encode(buffer, this);
    }

    public static KeyPress decode(ByteBuf buffer) {
        return CODEC.decode(buffer);
    }

    @Override
    public Type<KeyPress> type() {
        return TYPE;
    }

    /** Runs the pressed keybind's action server-side. Only 0 (ram) is known;
     * other values are ignored. */
    public static void handle(KeyPress payload, ServerPlayer player) {
        // The index comes from the client, so any unknown value must stay a no-op.
        switch (payload.key) {
            case 0 -> BelowTheTurf.onRam(player);
            default -> {
            }
        }
    }
}
