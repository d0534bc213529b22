/*
 * Fabric common setup. BelowTheTurfMod.init with a FabricRegistrar comes first, because the later
 * BelowTheTurf.*.get() calls read objects that registration creates. It then adds items to
 * creative tabs, injects the till placed feature into overworld biomes, gives each of the three
 * entity types its default attributes, and wires the keybind payload to its server handler.
 */
package com.altetro.ancientreborn.platform.fabric;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;
import com.altetro.ancientreborn.network.KeyPress;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.GenerationStep;

public class BelowTheTurfModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        BelowTheTurfMod.init(new FabricRegistrar());
        // Called once per tab and item pair. item.get() runs only when the tab's output is built,
        // not at this point.
        BelowTheTurfMod.addToCreativeTabs(
                (tab, item) -> CreativeModeTabEvents.modifyOutputEvent(tab)
                        .register(output -> output.accept(item.get())));
        /* The till vein, placed with the underground ores in every overworld biome. */
        BiomeModifications.addFeature(
                BiomeSelectors.tag(TagKey.create(Registries.BIOME, Identifier.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ResourceKey.create(Registries.PLACED_FEATURE, BelowTheTurfMod.id("till")));
        /* Default attributes of the mod's entities. */
        FabricDefaultAttributeRegistry.register(BelowTheTurf.TRAMPLER.get(), Trampler.createAttributes());
        // Every LivingEntity type needs its default attributes registered before it can be
        // spawned.
        FabricDefaultAttributeRegistry.register(BelowTheTurf.TAMED_TRAMPLER.get(), TamedTrampler.createAttributes());
        FabricDefaultAttributeRegistry.register(BelowTheTurf.THUMPER.get(), Thumper.createAttributes());
        /* Keybind networking: register the payload type and handle it on the server. */
        PayloadTypeRegistry.serverboundPlay().register(KeyPress.TYPE, KeyPress.CODEC);
        // Receives only the type registered on the line above. Each payload is handed to
        // KeyPress.handle along with the player who sent it.
        ServerPlayNetworking.registerGlobalReceiver(KeyPress.TYPE,
                (payload, context) -> KeyPress.handle(payload, context.player()));
    }
}
