// Stand-in for Minecraft's EntityRendererProvider; its context bakes the layers the loader collected.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    record Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        /**
         * Runs the supplier at each bake; Minecraft's model set holds definitions built
         * beforehand.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            if (!layers.containsKey(layer)) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return layers.get(layer).get().bakeRoot();
        }
    }
}
