// Stand-in for Minecraft's RegistryAccess: a level's data-driven registries.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
    /**
     * A missing registry throws NullPointerException here, not Minecraft's IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return (Registry<T>) java.util.Objects.requireNonNull(registries.get(key), "Missing registry " + key.location());
    }
}
