/*
 * Points GeckoLib at the speedforce_double animation and geometry for NegSpeedForceDoubleEntity.
 * SpeedforceDoubleModel and both sentry models use the same two files, so editing either file
 * changes all four entities.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NegSpeedForceDoubleModel extends GeoModel<NegSpeedForceDoubleEntity> {
	@Override
	public ResourceLocation getAnimationResource(NegSpeedForceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/speedforce_double.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NegSpeedForceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/speedforce_double.geo.json");
	}

	/**
	 * Only this path depends on the entity, via getTexture().
	 */
	@Override
	public ResourceLocation getTextureResource(NegSpeedForceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
