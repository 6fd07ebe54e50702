/*
 * Returns the negation of the capability's NegSpeedforce flag, using a default PlayerVariables
 * when the capability is absent, and false for a null entity.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SuitGPSSFProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce;
	}
}
