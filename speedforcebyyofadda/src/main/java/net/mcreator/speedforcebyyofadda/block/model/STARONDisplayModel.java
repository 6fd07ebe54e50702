/*
 * Supplies the STARON display item with the sf_star animation and geometry and the lit sf_star_on
 * texture, matching STARONBlockModel.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.STARONDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class STARONDisplayModel extends GeoModel<STARONDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(STARONDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(STARONDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
	}

	/**
	 * Unlike the reactor display model, which returns sf_star.png, this item always shows the lit
	 * texture.
	 */
	@Override
	public ResourceLocation getTextureResource(STARONDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star_on.png");
	}
}
