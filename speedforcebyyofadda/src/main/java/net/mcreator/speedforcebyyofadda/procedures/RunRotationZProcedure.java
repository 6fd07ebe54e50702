/*
 * Returns the player's stored zLookDir through a local variable, or 0 for a null entity; a missing
 * capability yields a new PlayerVariables' default.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class RunRotationZProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double zroation = 0;
		zroation = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).zLookDir;
		return zroation;
	}
}
