/*
 * Renders NegSpeedforceSentryEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from NegSpeedforceSentryModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.model.NegSpeedforceSentryModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NegSpeedforceSentryRenderer extends GeoEntityRenderer<NegSpeedforceSentryEntity> {
	public NegSpeedforceSentryRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NegSpeedforceSentryModel());
		this.f_114477_ = 0.5f;
	}
}
