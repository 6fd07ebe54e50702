/*
 * GeckoLib block renderer that draws FabricatorTileEntity with a FabricatorBlockModel built once
 * per renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.FabricatorBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FabricatorTileRenderer extends GeoBlockRenderer<FabricatorTileEntity> {
	public FabricatorTileRenderer() {
		super(new FabricatorBlockModel());
	}
}
