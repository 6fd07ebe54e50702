/*
 * Applies the level-0 test but raises the SpeedLevel floor to 1, so every entity passing here also
 * passes that one. For example, Run true, SpeedLevel 1 and SFCorruption 90000 pass both.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl4Lvl1Procedure {
	public static boolean execute(Entity entity) {
		// Returns false for a null entity instead of reading its capability.
		if (entity == null)
			return false;
		// SFCorruption of exactly 100000 fails because the upper bound is exclusive, while 80000
		// passes because the lower bound is inclusive.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run == true)
				&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) >= 1
						&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) >= 80000)
						&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) < 100000);
	}
}
