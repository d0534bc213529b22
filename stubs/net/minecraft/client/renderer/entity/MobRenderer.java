// Stand-in for Minecraft's MobRenderer: a model, a shadow and a texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    public final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public abstract Identifier getTextureLocation(S state);
}
