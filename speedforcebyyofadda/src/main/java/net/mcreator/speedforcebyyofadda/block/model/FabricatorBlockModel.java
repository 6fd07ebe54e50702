/*
 * Tells GeckoLib which animation, geometry and texture files to load for the Fabricator block
 * entity, always the same three assets under the speedforce_by_yofadda namespace.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each getter ignores its argument, so every Fabricator instance renders from the same files
 * whatever its state.
 */
public class FabricatorBlockModel extends GeoModel<FabricatorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(FabricatorTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/twfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FabricatorTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/twfabricator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FabricatorTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/twfabricator.png");
	}
}
