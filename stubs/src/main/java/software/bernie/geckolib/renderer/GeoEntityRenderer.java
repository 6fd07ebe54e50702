// Stand-in of GeckoLib's GeoEntityRenderer: entity renderer driven by a GeoModel; records model, texture and animations.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		Vec3 motion = entity.m_20184_();
		// GeckoLib judges movement by limb swing amount, while here any horizontal speed over 0.01
		// counts as moving.
		boolean moving = motion.x * motion.x + motion.z * motion.z > 1.0E-4;
		// The overlay is always none, so there is no hurt tint, and the scale is only printed,
		// never applied.
		String summary = standinRender(entity, entity.m_19879_(), entity.getClass().getSimpleName() + "#" + entity.m_19879_(), moving, partialTick, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_);
		Minecraft.m_91087_().standinRecord("entity " + summary + " scale=" + scaleWidth + "x" + scaleHeight + " shadow=" + f_114477_);
	}
}
