/*
 * Returns true when the entity has Run set, a SpeedLevel of at least 0, and an SFCorruption of at
 * least 40000 and below 60000. A null entity returns false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl2Lvl0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A value of exactly 40000 passes here and fails the 20000 to 40000 checks, so the two
		// corruption bands do not overlap. A missing capability falls back to a new
		// PlayerVariables.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 0
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption >= 40000
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 60000;
	}
}
