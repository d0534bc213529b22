package com.altetro.ancientreborn.platform.forge;

import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

/**
 * {@link Registrar} backed by Forge {@link DeferredRegister}s: one per registry key, created lazily
 * the first time that registry is touched, then {@link #register(IEventBus)}-attached to the mod
 * event bus once all registration calls have run.
 */
public class ForgeRegistrar implements Registrar {
    /**
     * Insertion order keeps the registers attached in the order their registry was first used.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The unchecked cast holds because the map key is the same registry that fixed R when the
        // entry was created.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, BelowTheTurfMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, BelowTheTurfMod.id(name));
        // The factory runs later, when Forge fires registration, not during this call. It receives
        // the key built just above.
        return register.register(name, () -> factory.apply(key));
    }

    /**
     * Call once, after all register calls.
     */
    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
