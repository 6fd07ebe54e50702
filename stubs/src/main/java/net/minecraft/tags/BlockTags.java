// Stand-in of Minecraft's BlockTags: block tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	/** BEACON_BASE_BLOCKS */
	public static final TagKey<Block> f_13079_ = create(new ResourceLocation("minecraft", "beacon_base_blocks"));

	/** create (Forge): the block tag of that id. */
	public static TagKey<Block> create(ResourceLocation id) {
		return TagKey.m_203882_(Registries.BLOCK, id);
	}
}
