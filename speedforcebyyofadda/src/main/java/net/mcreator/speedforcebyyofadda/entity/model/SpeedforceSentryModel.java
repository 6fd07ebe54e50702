/*
 * Maps SpeedforceSentryEntity to the speedforce_double animation and geometry, the same files the
 * double models and the other sentry model use.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforceSentryModel extends GeoModel<SpeedforceSentryEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/speedforce_double.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/speedforce_double.geo.json");
	}

	/**
	 * The texture is the only part of this model taken from the entity, read on each call.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforceSentryEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
