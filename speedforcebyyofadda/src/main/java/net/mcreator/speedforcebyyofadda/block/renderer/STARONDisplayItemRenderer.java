/*
 * Renders the STARONDisplayItem through GeckoLib's item renderer, giving the superclass a new
 * STARONDisplayModel for each renderer instance.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.STARONDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.STARONDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class STARONDisplayItemRenderer extends GeoItemRenderer<STARONDisplayItem> {
	public STARONDisplayItemRenderer() {
		super(new STARONDisplayModel());
	}
}
