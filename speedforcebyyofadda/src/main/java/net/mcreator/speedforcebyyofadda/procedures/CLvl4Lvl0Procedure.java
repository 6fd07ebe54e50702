/*
 * Decides whether an entity's player variables meet a combined condition: Run is true, SpeedLevel
 * is at least 0, and SFCorruption is at least 80000 but below 100000.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class CLvl4Lvl0Procedure {
	public static boolean execute(Entity entity) {
		// A null entity fails the check rather than causing a dereference.
		if (entity == null)
			return false;
		// Each field is read through its own capability lookup, and an entity without the
		// capability is judged against the defaults of a freshly built PlayerVariables.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run == true)
				&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) >= 0
						&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) >= 80000)
						&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) < 100000);
	}
}
