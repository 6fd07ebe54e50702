/*
 * Renders SpeedforceDoubleEntity through GeckoLib's GeoEntityRenderer, which takes its geometry,
 * texture and animation from SpeedforceDoubleModel. The constructor only sets the inherited field
 * f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforceDoubleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforceDoubleRenderer extends GeoEntityRenderer<SpeedforceDoubleEntity> {
	public SpeedforceDoubleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforceDoubleModel());
		this.f_114477_ = 0.5f;
	}
}
