/*
 * Returns true when Run is set, SpeedLevel is at least 2 and SFCorruption is below 20000.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedLvl2DisplayProcedure {

	@SuppressWarnings("removal")
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// SpeedLevel 1 fails here yet passes the level 0 check; a missing capability uses a fresh
		// PlayerVariables.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2
						&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 20000);
	}
}
