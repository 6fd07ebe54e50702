/*
 * Gives GeckoLib the animation, geometry and texture paths for the Fabricator ON display item, the
 * same three files every Fabricator model here returns.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.FabricatorONDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FabricatorONDisplayModel extends GeoModel<FabricatorONDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(FabricatorONDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/twfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FabricatorONDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/twfabricator.geo.json");
	}

	/**
	 * Each getter builds a new ResourceLocation from fixed strings on every call, so the result
	 * never depends on the item passed in.
	 */
	@Override
	public ResourceLocation getTextureResource(FabricatorONDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/twfabricator.png");
	}
}
