/*
 * Gives GeckoLib the animation, geometry and texture locations for DarkMatterProjEntity. The
 * dm_proj animation and geometry paths are fixed.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DarkMatterProjModel extends GeoModel<DarkMatterProjEntity> {
	@Override
	public ResourceLocation getAnimationResource(DarkMatterProjEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/dm_proj.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DarkMatterProjEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/dm_proj.geo.json");
	}

	/**
	 * The path is built anew on every call from entity.getTexture(), so whatever name the entity
	 * reports at that moment is used.
	 */
	@Override
	public ResourceLocation getTextureResource(DarkMatterProjEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
