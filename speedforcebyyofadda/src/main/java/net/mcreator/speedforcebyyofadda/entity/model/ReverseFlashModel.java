package net.mcreator.speedforcebyyofadda.entity.model;

import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of the Reverse Flash, with his own animation file (fight1 to fight3 and
 * chestburst, which SpeedsterEnemyCombat asks for) and geometry.
 */
public class ReverseFlashModel extends GeoModel<ReverseFlashEntity> {
	@Override
	public ResourceLocation getAnimationResource(ReverseFlashEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/reverse_flash.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ReverseFlashEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/reverse_flash.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ReverseFlashEntity entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/entities/" + entity.getTexture() + ".png");
	}
}
