/*
 * GeckoLib item renderer that draws FabricatorONDisplayItem using a FabricatorONDisplayModel,
 * built once for each renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.FabricatorONDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.FabricatorONDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FabricatorONDisplayItemRenderer extends GeoItemRenderer<FabricatorONDisplayItem> {
	public FabricatorONDisplayItemRenderer() {
		super(new FabricatorONDisplayModel());
	}
}
