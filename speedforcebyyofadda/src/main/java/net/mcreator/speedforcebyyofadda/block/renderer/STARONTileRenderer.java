/*
 * Renders STARONTileEntity blocks through GeckoLib's block renderer, passing a fresh
 * STARONBlockModel to the superclass per renderer instance.
 */
package net.mcreator.speedforcebyyofadda.block.renderer;

import net.mcreator.speedforcebyyofadda.block.entity.STARONTileEntity;
import net.mcreator.speedforcebyyofadda.block.model.STARONBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class STARONTileRenderer extends GeoBlockRenderer<STARONTileEntity> {
	public STARONTileRenderer() {
		super(new STARONBlockModel());
	}
}
