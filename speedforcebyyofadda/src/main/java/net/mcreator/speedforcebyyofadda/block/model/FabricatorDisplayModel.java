/*
 * Supplies GeckoLib with the animation, geometry and texture files for the Fabricator display
 * item, using exactly the paths the Fabricator block model uses.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.FabricatorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Keeping these paths equal to the block model's keeps the item and the placed block looking and
 * animating alike, so change both together.
 */
public class FabricatorDisplayModel extends GeoModel<FabricatorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(FabricatorDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/twfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FabricatorDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/twfabricator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FabricatorDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/twfabricator.png");
	}
}
