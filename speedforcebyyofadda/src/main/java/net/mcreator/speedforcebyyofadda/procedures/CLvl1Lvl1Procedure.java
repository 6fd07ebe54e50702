/*
 * Returns true when the entity has Run set, a SpeedLevel of at least 1, and an SFCorruption in the
 * range 20000 inclusive to 40000 exclusive. A null entity returns false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl1Lvl1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With SpeedLevel 0 and SFCorruption 25000 the result is false, because the level test
		// fails even though corruption is in range. Without the capability, orElse supplies a new
		// PlayerVariables.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 1
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption >= 20000
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 40000;
	}
}
