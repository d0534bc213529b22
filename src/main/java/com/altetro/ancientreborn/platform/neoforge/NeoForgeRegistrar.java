/*
 * Implements the shared Registrar on top of NeoForge deferred registers. It creates one register
 * per registry key on first use and queues each entry there. Queued entries are only built when
 * the registry fires, and the returned supplier yields them after that. register(IEventBus) must
 * be called once all entries are queued, to attach every register to the mod bus.
 */
package com.altetro.ancientreborn.platform.neoforge;

import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar
{
    // One deferred register per registry, created on first use
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory)
    {
        // The cast holds because each map entry was created for the same registry key it is stored
        // under.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, BelowTheTurfMod.MOD_ID));
        // For example, name "trampler" gives a key in this registry with the id from
        // BelowTheTurfMod.id("trampler"), and the factory receives that key when the object is
        // finally built.
        ResourceKey<R> key = ResourceKey.create(registry, BelowTheTurfMod.id(name));
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus)
    {
        // Attaches the registers in the order their registries were first used, as LinkedHashMap
        // keeps insertion order.
        registers.values().forEach(register -> register.register(modBus));
    }
}
