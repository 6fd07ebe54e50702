/*
 * Renders the SpatiotemporalAnomolyReactorDisplayItem through GeckoLib's item renderer; the
 * constructor gives the superclass a new SpatiotemporalAnomolyReactorDisplayModel, so each
 * renderer instance owns its own model object.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.SpatiotemporalAnomolyReactorDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.SpatiotemporalAnomolyReactorDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SpatiotemporalAnomolyReactorDisplayItemRenderer extends GeoItemRenderer<SpatiotemporalAnomolyReactorDisplayItem> {
	public SpatiotemporalAnomolyReactorDisplayItemRenderer() {
		super(new SpatiotemporalAnomolyReactorDisplayModel());
	}
}
