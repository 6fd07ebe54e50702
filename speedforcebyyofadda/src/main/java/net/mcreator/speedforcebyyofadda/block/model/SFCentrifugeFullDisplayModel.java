/*
 * Gives the full centrifuge display item the same GeckoLib animation, geometry and full texture as
 * the full centrifuge block model.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeFullDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SFCentrifugeFullDisplayModel extends GeoModel<SFCentrifugeFullDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SFCentrifugeFullDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_centrifuge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SFCentrifugeFullDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_centrifuge.geo.json");
	}

	/**
	 * Returning sf_sentrifuge_full.png instead of the plain texture is the one thing that
	 * separates this item from the plain centrifuge display item.
	 */
	@Override
	public ResourceLocation getTextureResource(SFCentrifugeFullDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_sentrifuge_full.png");
	}
}
