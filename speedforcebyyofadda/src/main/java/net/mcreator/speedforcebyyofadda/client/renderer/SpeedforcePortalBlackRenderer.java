/*
 * Renders SpeedforcePortalBlackEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from SpeedforcePortalBlackModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlackEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforcePortalBlackModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforcePortalBlackRenderer extends GeoEntityRenderer<SpeedforcePortalBlackEntity> {
	public SpeedforcePortalBlackRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforcePortalBlackModel());
		this.f_114477_ = 0.5f;
	}
}
