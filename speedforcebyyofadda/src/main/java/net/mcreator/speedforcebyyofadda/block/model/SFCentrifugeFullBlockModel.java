/*
 * Supplies GeckoLib assets for the full centrifuge block entity and reuses the plain centrifuge's
 * animation and geometry, so both animate the same way.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeFullTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SFCentrifugeFullBlockModel extends GeoModel<SFCentrifugeFullTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SFCentrifugeFullTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_centrifuge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SFCentrifugeFullTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_centrifuge.geo.json");
	}

	/**
	 * Only the texture differs from SFCentrifugeBlockModel, and sf_sentrifuge_full.png gives the
	 * full variant its own look on the shared geometry.
	 */
	@Override
	public ResourceLocation getTextureResource(SFCentrifugeFullTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_sentrifuge_full.png");
	}
}
