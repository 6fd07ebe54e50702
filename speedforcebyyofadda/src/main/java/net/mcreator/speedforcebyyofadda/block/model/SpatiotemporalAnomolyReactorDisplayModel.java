/*
 * Gives the reactor display item the sf_star animation, geometry and unlit sf_star.png texture,
 * the same files the reactor block model returns for any state value except 2.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.display.SpatiotemporalAnomolyReactorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpatiotemporalAnomolyReactorDisplayModel extends GeoModel<SpatiotemporalAnomolyReactorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SpatiotemporalAnomolyReactorDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpatiotemporalAnomolyReactorDisplayItem animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
	}

	/**
	 * No state is read here, so the item always shows the unlit texture and never sf_star_on.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SpatiotemporalAnomolyReactorDisplayItem entity) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star.png");
	}
}
