/*
 * Builds and draws a static entity model made of boxes arranged in a parent–child tree of parts.
 * createBodyLayer defines the geometry against a 64x64 texture. The baked result is handed to the
 * constructor, which looks up named parts in it, so each name it asks for must exist under the
 * same parent in the definition. Drawing goes through the root Body part, whose children draw with
 * it, and the animation hook leaves every part at its defined pose.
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

public class Modelkdmg<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which this layer definition is registered and later baked into the ModelPart the
	 * constructor receives.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("speedforce_by_yofadda", "modelkdmg"), "main");
	public final ModelPart Body;
	public final ModelPart bone5;
	public final ModelPart bone4;
	public final ModelPart bone2;
	public final ModelPart bone6;
	public final ModelPart bone3;

	public Modelkdmg(ModelPart root) {
		// Each lookup walks the chain built in createBodyLayer: Body, then bone5, then bone4 and
		// bone2, then bone6 and bone3 under bone2. A wrong name or parent makes the lookup fail
		// when the model is created.
		this.Body = root.m_171324_("Body");
		this.bone5 = this.Body.m_171324_("bone5");
		this.bone4 = this.bone5.m_171324_("bone4");
		this.bone2 = this.bone5.m_171324_("bone2");
		this.bone6 = this.bone2.m_171324_("bone6");
		this.bone3 = this.bone2.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot sits 12 units down, and child offsets add to it, so bone5's pivot lands at 12
		// + 12 = 24 and bone2's at 24 - 20 = 4.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// Has no cubes and only groups bone4 and bone2 under a shared pivot.
		PartDefinition bone5 = Body.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		bone5.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171488_(5.5F, 2.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 17).m_171488_(5.5F, -2.25F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 42).m_171488_(-1.0F, 2.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 25).m_171488_(-1.0F, -2.25F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.25F, -22.0F, -2.5F));

		// A deformation of 0.35 inflates this first box on every side, so it draws about 4.7 wide
		// while its texture area stays 4x4.
		PartDefinition bone2 = bone5.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(50, 6).m_171488_(-2.0F, -3.0F, 0.75F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.35F))
		.m_171514_(49, 33).m_171488_(-3.0F, -4.0F, 4.75F, 6.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(49, 41).m_171488_(-3.0F, -3.75F, 0.25F, 6.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -20.0F, -3.0F));

		// The same 4x4x1 box is added twice, once inflated by 0.4 and once not, so an outer shell
		// surrounds an inner copy, each with its own texture area.
		bone2.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.4F))
		.m_171514_(49, 49).m_171488_(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 1.05F));

		PartDefinition bone3 = bone2.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.75F, -3.0F, 4.75F));

		// Angles are in radians: 0.1745 is about 10 degrees of pitch and 0.0873 about 5 degrees of
		// yaw and roll.
		bone3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(34, 50).m_171488_(-1.5F, -1.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 0.0873F, -0.0873F));

		// Sits 7.5 units left of cube_r3 with the yaw and roll signs flipped, making a mirrored
		// pair. Its texture is mirrored for this box, and mirroring is switched off afterwards.
		bone3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171480_().m_171488_(-0.435F, 0.1059F, -0.7651F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.35F)).m_171555_(false), PartPose.m_171423_(-7.5F, -1.25F, 0.5F, 0.3927F, -0.0873F, 0.0873F));

		bone3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-1.565F, 0.1059F, -0.7651F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.35F)), PartPose.m_171423_(0.0F, -1.25F, 0.5F, 0.3927F, 0.0873F, -0.0873F));

		// Pairs with cube_r1 the same way, at x -7.5 with the yaw and roll signs reversed.
		bone3.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(41, 50).m_171488_(-0.5F, -1.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-7.5F, 0.0F, 0.0F, 0.1745F, -0.0873F, 0.0873F));


		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so limb swing, age and head angles never move any part.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing a ModelPart also draws its children, so this one call outputs the whole tree,
		// including cube_r1 to cube_r4, which have no fields.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
