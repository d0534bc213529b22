// Stand-in for Forge's EntityRenderersEvent, built on NeoForge's stand-in.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

/**
 * Both events extend NeoForge's classes here; Forge's real events have no tie to NeoForge's.
 */
public class EntityRenderersEvent {
    public static class RegisterLayerDefinitions extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions {
        public RegisterLayerDefinitions(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { super(layers); }
    }

    public static class RegisterRenderers extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers {
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) { super(providers); }
    }
}
