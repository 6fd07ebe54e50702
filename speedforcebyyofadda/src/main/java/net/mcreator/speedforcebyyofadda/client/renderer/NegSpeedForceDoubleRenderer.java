/*
 * Renders NegSpeedForceDoubleEntity through GeckoLib's GeoEntityRenderer, which takes its
 * geometry, texture and animation from NegSpeedForceDoubleModel. The constructor only sets the
 * inherited field f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.model.NegSpeedForceDoubleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NegSpeedForceDoubleRenderer extends GeoEntityRenderer<NegSpeedForceDoubleEntity> {
	public NegSpeedForceDoubleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NegSpeedForceDoubleModel());
		this.f_114477_ = 0.5f;
	}
}
