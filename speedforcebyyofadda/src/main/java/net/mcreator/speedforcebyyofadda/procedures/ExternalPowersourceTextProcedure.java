/*
 * Builds the redstone status line for a position: "Redstone" when the block there receives a
 * neighbour signal, otherwise "None", which includes an accessor that isn't a full Level.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExternalPowersourceTextProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		String ExternalPowerSource = "";
		if (world instanceof Level _level && _level.m_276867_(BlockPos.m_274561_(x, y, z))) {
			ExternalPowerSource = "External Power Source: Redstone";
		} else {
			ExternalPowerSource = "External Power Source: None";
		}
		return ("" + ExternalPowerSource);
	}
}
