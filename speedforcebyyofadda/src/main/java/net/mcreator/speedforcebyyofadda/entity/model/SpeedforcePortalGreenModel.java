/*
 * Maps SpeedforcePortalGreenEntity to the sf_portal animation and geometry, the same paths as the
 * other portal colour models.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalGreenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalGreenModel extends GeoModel<SpeedforcePortalGreenEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalGreenEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalGreenEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	/**
	 * The texture path is rebuilt from entity.getTexture() on every call, so the entity alone
	 * decides which file is used.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalGreenEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
