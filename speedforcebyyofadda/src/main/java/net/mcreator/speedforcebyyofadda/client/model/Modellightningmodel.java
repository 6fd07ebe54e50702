/*
 * Defines and draws a static model of five thin, long boxes hung off one empty root part, each
 * turned by its own pose into a jagged line. createBodyLayer supplies the geometry on a 64x64
 * texture. The constructor keeps only the root, and drawing that root draws all five children.
 */
package net.mcreator.speedforcebyyofadda.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modellightningmodel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("speedforce_by_yofadda", "modellightningmodel"), "main");
	/**
	 * The only stored part; the cube_r children are reached through it alone.
	 */
	public final ModelPart bb_main;

	public Modellightningmodel(ModelPart root) {
		// Must match the "bb_main" name defined below, or the lookup fails when the model is
		// built.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root holds no boxes; its pivot at y 24 is the origin that the five segment offsets
		// are measured from.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every segment shares a yaw of -0.829 rad, about -47.5 degrees, so they lie in one turned
		// plane, and they differ in pitch. Here 0.7854 rad is 45 degrees, and this 1x1x17 box is
		// the longest segment.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -2.0F, -16.0F, 1.0F, 1.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.125F, -7.125F, -13.15F, 0.7854F, -0.829F, 0.0F));

		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(14, 29).m_171488_(0.0F, -2.0F, -5.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.05F, -5.625F, -11.1F, -0.48F, -0.829F, 0.0F));

		// A pitch of 2.0071 rad, about 115 degrees, sends this 6-long segment back the other way
		// from cube_r2's -0.48.
		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(0.0F, -2.0F, -5.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.65F, -11.925F, -10.725F, 2.0071F, -0.829F, 0.0F));

		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(22, 18).m_171488_(0.0F, -2.0F, -9.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.625F, -16.975F, -7.0F, 0.7854F, -0.829F, 0.0F));

		bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, -2.0F, -9.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -14.95F, -2.0F, -0.2618F, -0.829F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so the segments never move from their defined poses.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
