/*
 * Renders SpeedforcePortalBlueEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalBlueModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlueEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalBlueModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalBlueRenderer extends GeoEntityRenderer<SpeedforcePortalBlueEntity> {
	public SpeedforcePortalBlueRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalBlueModel());
		this.f_114477_ = 0.5f;
	}
}
