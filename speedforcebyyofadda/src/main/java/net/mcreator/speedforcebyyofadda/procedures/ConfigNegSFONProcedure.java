/*
 * Reports whether the entity's NegSpeedforce flag is on; a null entity gives false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class ConfigNegSFONProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With no capability, the default PlayerVariables value is returned.
		return (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce));
	}
}
