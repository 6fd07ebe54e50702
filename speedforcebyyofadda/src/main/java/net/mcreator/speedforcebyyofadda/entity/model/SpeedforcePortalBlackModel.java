/*
 * Supplies GeckoLib with the sf_portal animation and geometry for SpeedforcePortalBlackEntity. The
 * Black, Blue, Green, Pink, Red and Yellow models all load those same files.
 */
package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedforcePortalBlackModel extends GeoModel<SpeedforcePortalBlackEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpeedforcePortalBlackEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpeedforcePortalBlackEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_portal.geo.json");
	}

	/**
	 * A null from getTexture() would be joined as the text "null" by string concatenation, since
	 * no check is made here.
	 */
	@Override
	public ResourceLocation getTextureResource(SpeedforcePortalBlackEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
