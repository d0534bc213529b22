// Stand-in for Minecraft's Registry: values by key, in registration order, each id once.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, Holder.Reference<T>> entries) implements Iterable<T> {
    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>()); }
    public Set<Identifier> keySet() { return entries.keySet(); }
    public T getValue(ResourceKey<?> key) { return getValue(key.location()); }
    public T getValue(Identifier id) { return entries.containsKey(id) ? entries.get(id).value() : null; }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.location())); }
    /**
     * A missing key throws NoSuchElementException here; Minecraft throws IllegalStateException.
     */
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
    @Override
    public Iterator<T> iterator() { return entries.values().stream().map(Holder.Reference::value).iterator(); }

    public Identifier getKey(T value) {
        return entries.values().stream().filter(entry -> entry.value() == value).map(entry -> entry.key().location()).findFirst().orElse(null);
    }

    /**
     * Registration stays open at any time here; Minecraft's built-in registries refuse additions
     * once frozen.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key.location(), new Holder.Reference<>(key, value)) != null) {
            throw new IllegalStateException("Duplicate id " + key.location() + " in " + registry.key.location());
        }
        return value;
    }
}
