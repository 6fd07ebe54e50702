/*
 * Renders SFCentrifugeTileEntity blocks through GeckoLib's block renderer, with a new
 * SFCentrifugeBlockModel built per renderer and passed to the superclass.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.SFCentrifugeBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SFCentrifugeTileRenderer extends GeoBlockRenderer<SFCentrifugeTileEntity> {
	public SFCentrifugeTileRenderer() {
		super(new SFCentrifugeBlockModel());
	}
}
