/*
 * Returns true only for an entity with Run set, a SpeedLevel of at least 2, and an SFCorruption of
 * at least 20000 and below 40000. A null entity returns false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl1Lvl2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// SpeedLevel 3 passes the level test because the bound is a minimum. With SFCorruption at
		// 19999 the check still fails. Each condition repeats the capability lookup.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption >= 20000
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 40000;
	}
}
