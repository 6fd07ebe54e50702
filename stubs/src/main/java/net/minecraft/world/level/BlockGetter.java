// Stand-in of Minecraft's BlockGetter: read access to block states and block entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public interface BlockGetter {
	/** getBlockState */
	BlockState m_8055_(BlockPos pos);

	/** getBlockEntity */
	BlockEntity m_7702_(BlockPos pos);

	/** getBlockFloorHeight: top of the block's collision shape (0 for air, liquids and passable blocks). */
	default double m_45573_(BlockPos pos) {
		BlockState state = m_8055_(pos);
		return state.m_60742_(this, pos, CollisionContext.m_82749_()).standinMaxY();
	}
}
