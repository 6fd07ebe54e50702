/*
 * Toggles the player's ArtificialConnection flag and syncs the change. A false value becomes true
 * and a true value becomes false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class ArtificialTransformationExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is read through a default object when the capability is absent. In that case
		// the write below does nothing, because the write only runs when the capability is
		// present.
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection == true)) {
			{
				boolean _setval = (boolean) true;
				// The flag is written and synced inside the same callback, so clients get the
				// value just set.
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArtificialConnection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection == true)) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArtificialConnection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
