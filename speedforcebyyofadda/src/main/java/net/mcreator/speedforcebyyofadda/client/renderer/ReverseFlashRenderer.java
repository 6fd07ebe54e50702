/*
 * Renders ReverseFlashEntity through GeckoLib's GeoEntityRenderer, which takes its geometry,
 * texture and animation from ReverseFlashModel. The constructor only sets the inherited field
 * f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.model.ReverseFlashModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ReverseFlashRenderer extends GeoEntityRenderer<ReverseFlashEntity> {
	public ReverseFlashRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ReverseFlashModel());
		this.f_114477_ = 0.5f;
	}
}
