package com.altetro.ancientreborn.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * A plain body, 8 pixels wide and 14 tall to fit the thumper's 0.6 × 0.9 size: a head, a trunk and
 * four legs under "bone".
 */
public class ThumperModel extends EntityModel<LivingEntityRenderState> {

	public ThumperModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition bone = meshdefinition.getRoot().addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		bone.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 15).addBox(-2.5F, -2.5F, -5.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -11.5F, -5.0F));
		bone.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -2.5F, -5.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -7.5F, 0.0F));
		// Legs at z 3 are the rear pair and legs at z -3 are the front pair.
		bone.addOrReplaceChild("rightleg2", leg(), PartPose.offset(-2.5F, -5.0F, 3.0F));
		bone.addOrReplaceChild("rightleg1", leg(), PartPose.offset(-2.5F, -5.0F, -3.0F));
		bone.addOrReplaceChild("leftleg2", leg(), PartPose.offset(2.5F, -5.0F, 3.0F));
		bone.addOrReplaceChild("leftleg1", leg(), PartPose.offset(2.5F, -5.0F, -3.0F));
		// texOffs values must fit inside this 64 × 32 texture size.
		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	private static CubeListBuilder leg() {
		return CubeListBuilder.create().texOffs(36, 0).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F));
	}
}
