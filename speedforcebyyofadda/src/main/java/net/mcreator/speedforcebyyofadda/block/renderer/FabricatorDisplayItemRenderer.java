/*
 * GeckoLib item renderer that draws FabricatorDisplayItem with a FabricatorDisplayModel, built
 * once per renderer.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.display.FabricatorDisplayItem;
import net.mcreator.speedforcebyyofadda.block.model.FabricatorDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FabricatorDisplayItemRenderer extends GeoItemRenderer<FabricatorDisplayItem> {
	public FabricatorDisplayItemRenderer() {
		super(new FabricatorDisplayModel());
	}
}
