// Stand-in of GeckoLib's GeoItemRenderer: custom item renderer driven by a GeoModel; records model, texture and animations.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.animatable = (T) stack.m_41720_();
		// The instance id is the item's identity, so every stack of the item shares one manager,
		// unlike GeckoLib's per-stack id; partial tick is fixed at 0.
		String summary = standinRender(animatable, System.identityHashCode(animatable), animatable.getClass().getSimpleName() + " (" + displayContext + ")", false, 0, poseStack, bufferSource, packedLight, packedOverlay);
		Minecraft.m_91087_().standinRecord("item " + summary);
	}
}
