// Stand-in of GeckoLib's GeoBlockRenderer: block entity renderer driven by a GeoModel; records model, texture and animations.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T>, GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	/**
	 * Nothing is drawn, unlike GeckoLib's renderer; the pass only runs the hooks and controllers
	 * and records a summary line.
	 */
	@Override
	public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		String owner = blockEntity.getClass().getSimpleName() + "@" + blockEntity.m_58899_().m_123341_() + "," + blockEntity.m_58899_().m_123342_() + "," + blockEntity.m_58899_().m_123343_();
		String summary = standinRender(blockEntity, blockEntity.m_58899_().hashCode(), owner, false, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
		Minecraft.m_91087_().standinRecord("block entity " + summary);
	}
}
