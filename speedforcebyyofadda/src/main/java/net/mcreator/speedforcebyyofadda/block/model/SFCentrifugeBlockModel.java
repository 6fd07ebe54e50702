/*
 * Maps the centrifuge block entity to its GeckoLib assets: the sf_centrifuge animation and
 * geometry plus the sf_sentrifuge texture.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SFCentrifugeBlockModel extends GeoModel<SFCentrifugeTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SFCentrifugeTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_centrifuge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SFCentrifugeTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_centrifuge.geo.json");
	}

	/**
	 * The texture name is spelled sf_sentrifuge, unlike the other two paths, and the string must
	 * match the file name under textures/block exactly.
	 */
	@Override
	public ResourceLocation getTextureResource(SFCentrifugeTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_sentrifuge.png");
	}
}
