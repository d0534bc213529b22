/*
 * Registers objects straight into the game's built-in registries under the mod's namespace. Each
 * factory receives its final key, so the object can carry its own id.
 */
package com.altetro.ancientreborn.platform.fabric;

import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {

    @Override
    public <R, T extends R> Supplier<T> register(
            ResourceKey<? extends Registry<R>> registry,
            String name,
            Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registry, BelowTheTurfMod.id(name));
        // Finds the target registry by its key in the root registry. The cast recovers the element
        // type R.
        Registry<R> target = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(registry);
        T value = Registry.register(target, key, factory.apply(key));
        // Registration already happened eagerly, so the supplier just returns the stored instance.
        return () -> value;
    }
}
