/*
 * Renders SpatiotemporalAnomolyReactorTileEntity blocks through GeckoLib's block renderer; the
 * constructor gives the superclass a new SpatiotemporalAnomolyReactorBlockModel, one per renderer
 * instance.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.SpatiotemporalAnomolyReactorTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.SpatiotemporalAnomolyReactorBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SpatiotemporalAnomolyReactorTileRenderer extends GeoBlockRenderer<SpatiotemporalAnomolyReactorTileEntity> {
	public SpatiotemporalAnomolyReactorTileRenderer() {
		super(new SpatiotemporalAnomolyReactorBlockModel());
	}
}
