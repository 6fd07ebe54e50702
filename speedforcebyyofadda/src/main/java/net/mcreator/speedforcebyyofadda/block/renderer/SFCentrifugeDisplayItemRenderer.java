/*
 * GeckoLib item renderer that draws SFCentrifugeDisplayItem with an SFCentrifugeDisplayModel,
 * created once for each renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.SFCentrifugeDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SFCentrifugeDisplayItemRenderer extends GeoItemRenderer<SFCentrifugeDisplayItem> {
	public SFCentrifugeDisplayItemRenderer() {
		super(new SFCentrifugeDisplayModel());
	}
}
