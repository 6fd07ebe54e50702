/*
 * GeckoLib block renderer that draws SFCentrifugeFullTileEntity with an SFCentrifugeFullBlockModel
 * created once per renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeFullTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.SFCentrifugeFullBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SFCentrifugeFullTileRenderer extends GeoBlockRenderer<SFCentrifugeFullTileEntity> {
	public SFCentrifugeFullTileRenderer() {
		super(new SFCentrifugeFullBlockModel());
	}
}
