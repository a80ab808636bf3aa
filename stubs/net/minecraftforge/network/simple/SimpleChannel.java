// Stand-in for Forge's SimpleChannel: the server handles what is sent at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> senders = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Ignores the index; each send is encoded, decoded and handled at once, with
        // NetworkRegistry.connection as the sender.
        senders.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(NetworkRegistry.connection));
        });
    }

    public <M> void sendToServer(M message) { senders.get(message.getClass()).accept(message); }
}
