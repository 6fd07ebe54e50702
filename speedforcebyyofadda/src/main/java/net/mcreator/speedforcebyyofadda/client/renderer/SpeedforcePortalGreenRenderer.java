/*
 * Renders SpeedforcePortalGreenEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalGreenModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalGreenEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalGreenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalGreenRenderer extends GeoEntityRenderer<SpeedforcePortalGreenEntity> {
	public SpeedforcePortalGreenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalGreenModel());
		this.f_114477_ = 0.5f;
	}
}
