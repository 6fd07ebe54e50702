/*
 * Builds a status string for a dampener block by checking the blocks around the given position,
 * without changing the world. It looks at one column and at a three-by-three layer two blocks
 * down, then returns one of two messages or an empty string.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BeaconTextProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		String Beacon = "";
		// Both branches need the same structure: SF_DAMP_ON at (x, y, z), Blocks.f_50273_ directly
		// below it, and all nine positions at y - 2, spanning x - 1 to x + 1 and z - 1 to z + 1,
		// tagged minecraft:beacon_base_blocks. The branches differ only in whether m_60815_ on the
		// block at y + 1 is false or true.
		if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, y - 0, z))).m_60734_() == SpeedforceByYofaddaModBlocks.SF_DAMP_ON.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50273_
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))) {
			// This branch runs when the structure is complete and m_60815_ is false for the block
			// above the dampener.
			Beacon = "Dampener Supercharged";
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, y - 0, z))).m_60734_() == SpeedforceByYofaddaModBlocks.SF_DAMP_ON.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50273_
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z - 0))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x - 0, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y - 2, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beacon_base_blocks")))) {
			// The structure is the same as in the first branch, but here m_60815_ is true for the
			// block at y + 1.
			Beacon = "Beacon Beam Blocked!";
		} else {
			// If any one piece is missing, for example a single one of the nine base positions
			// without the tag, the result is empty no matter what sits above.
			Beacon = "";
		}
		return Beacon;
	}
}
