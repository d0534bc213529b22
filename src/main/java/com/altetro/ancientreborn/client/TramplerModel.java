/*
 * Builds and animates a four-legged model. createBodyLayer defines a root part "bone" that holds a
 * head with two tilted child cubes, four legs and a body, on a 128 by 128 texture, and the
 * constructor fetches those parts back by name. Each frame, setupAnim passes the render state's
 * walk position, walk speed and view angles to animate, which turns the head and swings the legs
 * in diagonal pairs.
 */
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
import net.minecraft.util.Mth;

public class TramplerModel extends EntityModel<LivingEntityRenderState> {
	private final ModelPart bone;
	private final ModelPart head;
	private final ModelPart cube_r1;
	private final ModelPart cube_r2;
	private final ModelPart rightleg2;
	private final ModelPart rightleg1;
	private final ModelPart leftleg2;
	private final ModelPart leftleg1;
	private final ModelPart body;


	/**
	 * Every name here must match one given in createBodyLayer, or getChild fails when the model is
	 * built.
	 */
	public TramplerModel(ModelPart root) {
		super(root);
		this.bone = root.getChild("bone");
		this.head = root.getChild("bone").getChild("head");
		this.cube_r1 = root.getChild("bone").getChild("head").getChild("cube_r1");
		this.cube_r2 = root.getChild("bone").getChild("head").getChild("cube_r2");
		this.rightleg2 = root.getChild("bone").getChild("rightleg2");
		this.rightleg1 = root.getChild("bone").getChild("rightleg1");
		this.leftleg2 = root.getChild("bone").getChild("leftleg2");
		this.leftleg1 = root.getChild("bone").getChild("leftleg1");
		this.body = root.getChild("bone").getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model Y grows downward and 24 units is the entity's feet, so the bone sits at ground
		// level and children with negative Y offsets rise above it.
		PartDefinition bone = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 17.0F));

		// The head pivot is 37.9583 units from the bone along negative Z, the far end from the
		// legs' rear pair. Child offsets are relative to their parent part.
		PartDefinition head = bone.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 62).addBox(-5.9833F, -8.6667F, -10.0417F, 12.0F, 16.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(112, 57).addBox(-7.9833F, -11.6667F, -6.0417F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 57).mirror().addBox(5.0167F, -11.6667F, -6.0417F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(11, 17).addBox(-4.9833F, -5.6667F, -20.0417F, 9.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.0167F, -26.3333F, -37.9583F));

		// 0.2618 and 0.7418 radians rotate these cubes about the X axis by roughly 15 and 42.5
		// degrees.
		head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(74, 22).addBox(-1.0F, -1.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0167F, -8.1667F, -13.0417F, 0.2618F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(72, 20).addBox(-2.1F, -14.0F, -0.75F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0167F, -4.6667F, -19.0417F, 0.7418F, 0.0F, 0.0F));

		// The leg pivot sits at Y 24 - 16 = 8 and the box reaches 16 below it, so each leg ends at
		// Y 24, on the ground. Z offsets of -4 and -30 from the bone's 17 place the leg2 pair at Z
		// 13 and the leg1 pair at Z -13.
		bone.addOrReplaceChild("rightleg2", CubeListBuilder.create().texOffs(88, 12).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 20.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-7.0F, -16.0F, -4.0F));

		bone.addOrReplaceChild("rightleg1", CubeListBuilder.create().texOffs(88, 12).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 20.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-7.0F, -16.0F, -30.0F));

		bone.addOrReplaceChild("leftleg2", CubeListBuilder.create().texOffs(88, 12).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 20.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(7.0F, -16.0F, -4.0F));

		bone.addOrReplaceChild("leftleg1", CubeListBuilder.create().texOffs(88, 12).mirror().addBox(-4.0F, -4.0F, -4.0F, 8.0F, 20.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(7.0F, -16.0F, -30.0F));

		bone.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -10.5F, -20.0F, 16.0F, 21.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -21.5F, -18.0F));
		// 128, 128 is the texture size, and every texOffs region above must fit inside it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		super.setupAnim(state);
		this.animate(
			state.walkAnimationPos,
			state.walkAnimationSpeed,
			state.ageInTicks,
			state.yRot,
			state.xRot
		);
	}

	private void animate(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees become radians: for example, a yaw of 90 gives about 1.571.
		this.head.yRot = netHeadYaw * ((float)Math.PI / 180F);
		this.head.xRot = headPitch * ((float)Math.PI / 180F);
		// cos(x + π) = -cos(x), so each diagonal pair swings together: leftleg1 with rightleg2, and
		// rightleg1 with leftleg2, opposite the first pair. All four legs swing at one rate.
		this.rightleg2.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// Worked example: with limbSwing 0 and amount 1, rightleg2 and leftleg1 sit at 1 radian
		// and the other two at -1. One full swing takes a limbSwing of 2π / 0.6662, about 9.43.
		this.rightleg1.xRot = Mth.cos(limbSwing * 0.6662F) * -1.0F * limbSwingAmount;
		this.leftleg2.xRot = Mth.cos(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.leftleg1.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
