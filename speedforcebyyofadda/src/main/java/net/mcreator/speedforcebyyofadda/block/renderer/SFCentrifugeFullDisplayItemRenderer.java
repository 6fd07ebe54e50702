/*
 * GeckoLib item renderer that draws SFCentrifugeFullDisplayItem using an
 * SFCentrifugeFullDisplayModel built once per renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeFullDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.SFCentrifugeFullDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SFCentrifugeFullDisplayItemRenderer extends GeoItemRenderer<SFCentrifugeFullDisplayItem> {
	public SFCentrifugeFullDisplayItemRenderer() {
		super(new SFCentrifugeFullDisplayModel());
	}
}
