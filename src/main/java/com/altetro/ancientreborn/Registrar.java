/*
 * Registration abstraction: register returns a supplier for an object that the factory builds
 * later from its registry key.
 */
package com.altetro.ancientreborn;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface Registrar {
    <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> type, String name, Function<ResourceKey<R>, T> factory);
}
