/*
 * Chooses GeckoLib assets for the reactor block entity from its blockstateNew field, which is read
 * again on every call. Every branch returns the same sf_star animation and geometry. Only the
 * texture depends on the value, so the field switches the model between the plain and lit skins.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.SpatiotemporalAnomolyReactorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpatiotemporalAnomolyReactorBlockModel extends GeoModel<SpatiotemporalAnomolyReactorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpatiotemporalAnomolyReactorTileEntity animatable) {
		// All three branches return the same path, so any value of blockstateNew gives the same
		// animation.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
		if (blockstate == 2)
			return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpatiotemporalAnomolyReactorTileEntity animatable) {
		// As with the animation, every value of blockstateNew leads to sf_star.geo.json, so the
		// geometry never changes with state.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
		if (blockstate == 2)
			return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpatiotemporalAnomolyReactorTileEntity animatable) {
		// Every value other than 2 ends at sf_star.png. For example, 1 matches the first branch,
		// while 0 or 5 reach the final return with the same result.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star.png");
		// state 2 uses the lit texture
		if (blockstate == 2)
			return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star_on.png");
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star.png");
	}
}
