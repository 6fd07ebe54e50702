/*
 * Renders SpeedforcePortalPinkEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalPinkModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalPinkEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalPinkModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalPinkRenderer extends GeoEntityRenderer<SpeedforcePortalPinkEntity> {
	public SpeedforcePortalPinkRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalPinkModel());
		this.f_114477_ = 0.5f;
	}
}
