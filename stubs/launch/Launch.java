// Stand-in for the host's launcher: loads the mod the way each loader does, client included, and prints what it registered.
package launch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import com.altetro.ancientreborn.platform.fabric.BelowTheTurfModClientFabric;
import com.altetro.ancientreborn.platform.fabric.BelowTheTurfModFabric;
import com.altetro.ancientreborn.platform.forge.BelowTheTurfModForge;
import com.altetro.ancientreborn.platform.neoforge.BelowTheTurfModClientNeoForge;
import com.altetro.ancientreborn.platform.neoforge.BelowTheTurfModNeoForge;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launch {
    /** The player connected to the server, to whom the client's packets come. */
    public static ServerPlayer player;
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, MobRenderer<?, ?, ?>> RENDERERS = new LinkedHashMap<>();
    public static final List<KeyMapping> KEYS = new ArrayList<>();
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private static Runnable clientTick;

    public static void main(String[] args) {
        load(args.length > 0 ? args[0] : "");
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.namespace().equals("ancient_reborn")).toList());
        }
        TABS.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items.stream().map(BuiltInRegistries.ITEM::getKey).toList()));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": "
                + renderer.model.getClass().getSimpleName() + " " + texture(renderer)));
    }

    public static void load(String loader) {
        switch (loader) {
            case "fabric" -> fabric();
            case "forge" -> forge();
            case "neoforge" -> neoforge();
            default -> throw new IllegalArgumentException("Usage: Launch fabric|forge|neoforge");
        }
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, (MobRenderer<?, ?, ?>) provider.create(new EntityRendererProvider.Context(LAYERS))));
    }

    /** Runs one client tick of the loader loaded. */
    public static void clientTick() { clientTick.run(); }

    private static void fabric() {
        new BelowTheTurfModFabric().onInitialize();
        new BelowTheTurfModClientFabric().onInitializeClient();
        buildTabs((tab, output) -> CreativeModeTabEvents.modifyOutputEvent(tab).listeners.forEach(listener -> listener.modifyOutput(output)));
        KEYS.addAll(KeyMappingHelper.KEYS);
        LAYERS.putAll(ModelLayerRegistry.LAYERS);
        PROVIDERS.putAll(EntityRendererRegistry.PROVIDERS);
        // Only END_CLIENT_TICK listeners run here; Fabric also fires START_CLIENT_TICK at the
        // start of each client tick, which this stub never does.
        clientTick = () -> ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(new Minecraft()));
    }

    private static void forge() {
        FMLEnvironment.dist = Dist.CLIENT;
        new BelowTheTurfModForge();
        modBusEvents(FMLJavaModLoadingContext.get().getModEventBus().bus(), net.minecraftforge.event.entity.EntityAttributeCreationEvent::new,
                net.minecraftforge.event.BuildCreativeModeTabContentsEvent::new, net.minecraftforge.client.event.RegisterKeyMappingsEvent::new,
                net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions::new,
                net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers::new);
        clientTick = () -> {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        };
    }

    private static void neoforge() {
        IEventBus modBus = BusBuilder.builder().build();
        new BelowTheTurfModNeoForge(modBus);
        new BelowTheTurfModClientNeoForge(modBus);
        modBusEvents(modBus, EntityAttributeCreationEvent::new, BuildCreativeModeTabContentsEvent::new, RegisterKeyMappingsEvent::new,
                RegisterLayerDefinitions::new, RegisterRenderers::new);
        modBus.post(new RegisterPayloadHandlersEvent());
        // Only ClientTickEvent.Pre is posted; NeoForge also posts ClientTickEvent.Post after each
        // client tick, so a handler on Post never runs in this stub.
        clientTick = () -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    }

    /** Posts the mod-bus events in the host's order; Forge's events are its own subclasses of NeoForge's. */
    private static void modBusEvents(IEventBus modBus, Supplier<? extends EntityAttributeCreationEvent> attributes,
            BiFunction<ResourceKey<CreativeModeTab>, CreativeModeTab.Output, ? extends BuildCreativeModeTabContentsEvent> tab,
            Function<List<KeyMapping>, ? extends RegisterKeyMappingsEvent> keys,
            Function<Map<ModelLayerLocation, Supplier<LayerDefinition>>, ? extends RegisterLayerDefinitions> layers,
            Function<Map<EntityType<?>, EntityRendererProvider<?>>, ? extends RegisterRenderers> renderers) {
        BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(attributes.get());
        buildTabs((key, output) -> modBus.post(tab.apply(key, output)));
        modBus.post(keys.apply(KEYS));
        modBus.post(layers.apply(LAYERS));
        modBus.post(renderers.apply(PROVIDERS));
    }

    private static void buildTabs(BiConsumer<ResourceKey<CreativeModeTab>, CreativeModeTab.Output> build) {
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            TABS.put(tab, new ArrayList<>());
            build.accept(tab, item -> TABS.get(tab).add(item.asItem()));
        }
    }

    private static <S> String texture(MobRenderer<?, S, ?> renderer) { return renderer.getTextureLocation(renderer.createRenderState()).toString(); }
}
