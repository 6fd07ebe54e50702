/*
 * Renders DarkMatterProjEntity through GeckoLib's GeoEntityRenderer, which takes its geometry,
 * texture and animation from DarkMatterProjModel. The constructor only sets the inherited field
 * f_114477_ to 0.5.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.mcreator.speedforcebyyofadda.entity.model.DarkMatterProjModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DarkMatterProjRenderer extends GeoEntityRenderer<DarkMatterProjEntity> {
	public DarkMatterProjRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DarkMatterProjModel());
		this.f_114477_ = 0.5f;
	}
}
