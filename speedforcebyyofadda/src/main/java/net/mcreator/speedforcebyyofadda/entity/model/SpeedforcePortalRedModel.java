/*
 * Points GeckoLib at the sf_portal animation and geometry for SpeedforcePortalRedEntity, shared
 * with the other five portal colour models.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalRedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalRedModel extends GeoModel<SpeedforcePortalRedEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalRedEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalRedEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	/**
	 * Only this lookup depends on the entity; it reads getTexture() each time it is called.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalRedEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
