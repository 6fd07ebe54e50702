/*
 * Renders SpeedforceSentryEntity through GeckoLib's GeoEntityRenderer, which takes its geometry,
 * texture and animation from SpeedforceSentryModel. The constructor only sets the inherited field
 * f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.model.SpeedforceSentryModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpeedforceSentryRenderer extends GeoEntityRenderer<SpeedforceSentryEntity> {
	public SpeedforceSentryRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpeedforceSentryModel());
		this.f_114477_ = 0.5f;
	}
}
