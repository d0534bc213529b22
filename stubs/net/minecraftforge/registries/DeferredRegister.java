// Stand-in for Forge's DeferredRegister, built on NeoForge's stand-in: it registers on NeoForge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Extends NeoForge's class here, which Forge's own DeferredRegister does not.
 */
public class DeferredRegister<T> extends net.neoforged.neoforge.registries.DeferredRegister<T> {
    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) { super(registry, namespace); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public void register(IEventBus bus) { register(bus.bus()); }
}
