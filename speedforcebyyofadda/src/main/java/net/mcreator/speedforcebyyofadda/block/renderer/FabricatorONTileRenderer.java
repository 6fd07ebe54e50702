/*
 * GeckoLib block renderer that draws FabricatorONTileEntity with a FabricatorONBlockModel created
 * once per renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorONTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.FabricatorONBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FabricatorONTileRenderer extends GeoBlockRenderer<FabricatorONTileEntity> {
	public FabricatorONTileRenderer() {
		super(new FabricatorONBlockModel());
	}
}
