/*
 * Renders the mod's mobs with one generic MobRenderer, and a static factory for each entity type
 * picks the model and texture. The render state is the plain LivingEntityRenderState, so models
 * see only the standard living-entity fields. The texture is fixed for each renderer instead of
 * being read from the state.
 */
package com.altetro.ancientreborn.client;

import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public class CreatureRenderer<T extends Mob> extends MobRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
	/**
	 * bakeLayer can only build a model from a layer location that has a layer definition
	 * registered under it.
	 */
	public static final ModelLayerLocation THUMPER_LAYER = new ModelLayerLocation(BelowTheTurfMod.id("thumper"), "main");
	public static final ModelLayerLocation TRAMPLER_LAYER = new ModelLayerLocation(BelowTheTurfMod.id("trampler"), "main");
	public static final Identifier THUMPER_TEXTURE = BelowTheTurfMod.id("textures/thumper_texture.png");
	public static final Identifier TRAMPLER_TEXTURE = BelowTheTurfMod.id("textures/till_rhino_updated.png");

	/**
	 * The shadow radius in blocks, shared by all three renderers.
	 */
	public static final float SHADOW_RADIUS = 0.5F;

	private final Identifier texture;

	public CreatureRenderer(EntityRendererProvider.Context context, EntityModel<LivingEntityRenderState> model, Identifier texture) {
		super(context, model, SHADOW_RADIUS);
		this.texture = texture;
	}

	public static CreatureRenderer<Thumper> thumper(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(
			context,
			new ThumperModel(context.bakeLayer(THUMPER_LAYER)),
			THUMPER_TEXTURE
		);
	}

	public static CreatureRenderer<Trampler> trampler(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(
			context,
			new TramplerModel(context.bakeLayer(TRAMPLER_LAYER)),
			TRAMPLER_TEXTURE
		);
	}

	/**
	 * Tamed tramplers use the same layer, model class and texture as the other trampler renderer,
	 * so the two draw alike.
	 */
	public static CreatureRenderer<TamedTrampler> tamedTrampler(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(
			context,
			new TramplerModel(context.bakeLayer(TRAMPLER_LAYER)),
			TRAMPLER_TEXTURE
		);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState renderState) {
		return this.texture;
	}
}
