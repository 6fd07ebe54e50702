package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SFDOnwerTextProcedure {
	/**
	 * The dampener's owner: the name its block stored under "owner" in the block entity's
	 * persistent data when a player placed it. Empty when nobody did.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "owner");
	}
}
