// Stand-in of Minecraft's BlockEntityRenderers: builds the block entity renderers registered through RegisterRenderers.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class BlockEntityRenderers {
	/** Renderers made by standinCreateAll (a resource reload) from CORE's EntityRenderersEvent.STANDIN_BLOCK_ENTITY_RENDERERS. */
	public static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> standinRenderers = new LinkedHashMap<>();

	public static void standinCreateAll() {
		standinRenderers.clear();
		BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
		// A provider that throws fails as is here, while the game wraps the failure in an
		// IllegalStateException that names the type.
		for (Map.Entry<BlockEntityType<?>, BlockEntityRendererProvider<?>> e : EntityRenderersEvent.STANDIN_BLOCK_ENTITY_RENDERERS.entrySet())
			standinRenderers.put(e.getKey(), e.getValue().m_173570_(context));
	}

	@SuppressWarnings("unchecked")
	public static <T extends BlockEntity> BlockEntityRenderer<T> standinRendererFor(T blockEntity) {
		return (BlockEntityRenderer<T>) standinRenderers.get(blockEntity.m_58903_());
	}
}
