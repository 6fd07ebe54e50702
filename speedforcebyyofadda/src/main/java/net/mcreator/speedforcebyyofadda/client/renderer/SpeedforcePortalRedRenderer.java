/*
 * Renders SpeedforcePortalRedEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalRedModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalRedEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalRedModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalRedRenderer extends GeoEntityRenderer<SpeedforcePortalRedEntity> {
	public SpeedforcePortalRedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalRedModel());
		this.f_114477_ = 0.5f;
	}
}
