/*
 * Returns the GeckoLib assets for the STARON block entity, which are the sf_star animation and
 * geometry with the lit sf_star_on texture, whatever its state.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.STARONTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * These are the same files the reactor model picks when its state value is 2.
 */
public class STARONBlockModel extends GeoModel<STARONTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(STARONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/sf_star.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(STARONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/sf_star.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(STARONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/sf_star_on.png");
	}
}
