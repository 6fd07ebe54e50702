/*
 * Returns true only for an entity with Run set, a SpeedLevel of at least 2, and an SFCorruption of
 * at least 40000 and below 60000. A null entity returns false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl2Lvl2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With SFCorruption at 59999 the check passes and at 60000 it fails. Without the
		// capability, orElse substitutes a new PlayerVariables for each lookup.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption >= 40000
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 60000;
	}
}
