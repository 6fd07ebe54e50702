/*
 * Points GeckoLib at the same centrifuge animation, geometry and plain texture that the centrifuge
 * block model uses, here for the display item.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The item reads no state from the animatable, so it always shows sf_sentrifuge.png and never the
 * full variant.
 */
public class SFCentrifugeDisplayModel extends GeoModel<SFCentrifugeDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SFCentrifugeDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_centrifuge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SFCentrifugeDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_centrifuge.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SFCentrifugeDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_sentrifuge.png");
	}
}
