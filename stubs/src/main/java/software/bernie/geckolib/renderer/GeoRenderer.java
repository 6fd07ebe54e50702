// Stand-in of GeckoLib's GeoRenderer: the common render pass of GeckoLib renderers (render type, pre/post render hooks, controllers, model files).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	default void postRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/**
	 * One render of the animatable: render type, preRender, each controller's predicate (animations advance a tick),
	 * the model's setCustomAnimations, postRender. Returns a one-line summary of what was drawn.
	 */
	default String standinRender(T animatable, long instanceId, String owner, boolean moving, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
		GeoModel<T> model = getGeoModel();
		ResourceLocation texture = getTextureLocation(animatable);
		ResourceLocation geo = model.getModelResource(animatable);
		ResourceLocation animations = model.getAnimationResource(animatable);
		BakedGeoModel baked = model.getBakedModel(geo);
		RenderType renderType = getRenderType(animatable, texture, buffers, partialTick);
		VertexConsumer buffer = renderType == null ? null : buffers.m_6299_(renderType);
		// Nothing is drawn between preRender and postRender, unlike GeckoLib, which renders the
		// model's bones at this point.
		preRender(poseStack, animatable, baked, buffers, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		StringBuilder controllers = new StringBuilder();
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			// Each render here advances a controller by one tick, while GeckoLib times animations
			// by game ticks, so the render rate sets the animation speed.
			controller.standinProcess(new AnimationState<>(moving), owner);
			controllers.append(' ').append(controller.standinDescribe());
		}
		// This state has no controller set, so getController() returns null inside
		// setCustomAnimations.
		model.setCustomAnimations(animatable, instanceId, new AnimationState<>(moving));
		postRender(poseStack, animatable, baked, buffers, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		return owner + " model=" + geo + " texture=" + texture + " animations=" + animations + " renderType=" + renderType + controllers;
	}
}
