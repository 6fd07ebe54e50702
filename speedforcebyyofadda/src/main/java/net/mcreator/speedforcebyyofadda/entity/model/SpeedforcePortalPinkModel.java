/*
 * Gives GeckoLib the shared sf_portal animation and geometry for SpeedforcePortalPinkEntity. As
 * with the other portal colours, nothing in this model differs from them except the entity type.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalPinkEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalPinkModel extends GeoModel<SpeedforcePortalPinkEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalPinkEntity entity) {
		// This path is the same for every colour variant, so only the texture path can differ
		// between the portal models.
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalPinkEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalPinkEntity entity) {
		// A getTexture() value of "abc" resolves to textures/entities/abc.png under
		// speedforce_by_yofadda.
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
