/*
 * Renders SpeedforcePortalYellowEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalYellowModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalYellowEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalYellowModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalYellowRenderer extends GeoEntityRenderer<SpeedforcePortalYellowEntity> {
	public SpeedforcePortalYellowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalYellowModel());
		this.f_114477_ = 0.5f;
	}
}
