/*
 * Maps NegSpeedforceSentryEntity onto the speedforce_double animation and geometry, shared with
 * both double models and SpeedforceSentryModel. Only the texture can tell these entities apart in
 * this code.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NegSpeedforceSentryModel extends GeoModel<NegSpeedforceSentryEntity> {
	@Override
	public ResourceLocation getAnimationResource(NegSpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/speedforce_double.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NegSpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/speedforce_double.geo.json");
	}

	/**
	 * The texture name is read from the entity each time GeckoLib asks, with no caching here.
	 */
	@Override
	public ResourceLocation getTextureResource(NegSpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
