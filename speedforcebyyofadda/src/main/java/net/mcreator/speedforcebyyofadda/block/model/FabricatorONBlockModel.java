/*
 * Returns the resource locations GeckoLib loads for the Fabricator ON block entity, which are the
 * same animation, geometry and texture as the plain Fabricator models.
 */
package net.mcreator.speedforcebyyofadda.block.model;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorONTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FabricatorONBlockModel extends GeoModel<FabricatorONTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(FabricatorONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "animations/twfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FabricatorONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "geo/twfabricator.geo.json");
	}

	/**
	 * The texture is the same twfabricator.png the plain Fabricator models return, so nothing in
	 * this model sets the ON state apart.
	 */
	@Override
	public ResourceLocation getTextureResource(FabricatorONTileEntity animatable) {
		return new ResourceLocation("speedforce_by_yofadda", "textures/block/twfabricator.png");
	}
}
