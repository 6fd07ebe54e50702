/*
 * Supplies GeckoLib with fixed speedforce_double animation and geometry for
 * SpeedforceDoubleEntity. The texture path comes from the entity.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforceDoubleModel extends GeoModel<SpeedforceDoubleEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/speedforce_double.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/speedforce_double.geo.json");
	}

	/**
	 * The entity's getTexture() name is inserted between textures/entities/ and .png, so it must
	 * not carry its own extension.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforceDoubleEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
