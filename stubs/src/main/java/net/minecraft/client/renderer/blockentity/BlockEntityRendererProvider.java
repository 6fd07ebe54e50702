// Stand-in of Minecraft's BlockEntityRendererProvider: makes a block entity renderer from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	/** create */
	BlockEntityRenderer<T> m_173570_(Context context);

	class Context {
		public Context() {
		}

		/** bakeLayer */
		public ModelPart m_173582_(ModelLayerLocation location) {
			return Minecraft.m_91087_().m_167973_().m_171103_(location);
		}
	}
}
