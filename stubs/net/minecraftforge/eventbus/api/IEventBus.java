// Stand-in for Forge's IEventBus: hands its listeners and events on to NeoForge's bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.Event;

public interface IEventBus {
    net.neoforged.bus.api.IEventBus bus();

    default <T extends Event> void addListener(Consumer<T> listener) { bus().addListener(listener); }
    default <T extends Event> T post(T event) { return bus().post(event); }
}
