/*
 * Supplies GeckoLib with the shared sf_portal animation and geometry for
 * SpeedforcePortalYellowEntity. The per-entity texture comes from the entity itself.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalYellowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalYellowModel extends GeoModel<SpeedforcePortalYellowEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalYellowEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalYellowEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	/**
	 * Whatever getTexture() returns is inserted between textures/entities/ and .png under the
	 * speedforce_by_yofadda namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalYellowEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
