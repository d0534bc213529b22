// Stand-in for Forge's SimpleChannel: a message is encoded, decoded and handed to its handler on the server.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, ByteBuf> encoder, Function<ByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // The index is ignored; Forge sends it as the packet discriminator.
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        ByteBuf buffer = Unpooled.buffer();
        registered.encoder().accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        // Runs the handler at once instead of sending over the network.
        registered.handler().accept(registered.decoder().apply(buffer), () -> context);
    }

    private record Message<M>(BiConsumer<M, ByteBuf> encoder, Function<ByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
}
