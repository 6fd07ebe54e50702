/*
 * Gives GeckoLib the shared sf_portal animation and geometry for SpeedforcePortalBlueEntity. A
 * change to those files affects every colour variant model shown here.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlueEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalBlueModel extends GeoModel<SpeedforcePortalBlueEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalBlueEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalBlueEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	/**
	 * Only this lookup varies per entity, by the name its getTexture() returns.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalBlueEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
