// Stand-in for NeoForge's DeferredRegister: creates its entries, in order, when RegisterEvent names its registry.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String namespace;
    private final Map<String, Supplier<? extends T>> factories = new LinkedHashMap<>();
    private final Map<String, T> values = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }

    /**
     * A repeated name here silently replaces the earlier factory, and names added after
     * RegisterEvent are never created; NeoForge throws in both cases.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) { factories.put(name, factory); return () -> (I) Objects.requireNonNull(values.get(name), "Registry object not present: " + namespace + ":" + name); }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.registry.key().equals(registry)) {
                factories.forEach((name, factory) -> values.put(name, Registry.register((Registry<T>) event.registry,
                        ResourceKey.create(registry, Identifier.fromNamespaceAndPath(namespace, name)), factory.get())));
            }
        });
    }
}
