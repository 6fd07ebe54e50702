/*
 * Clears tornadoing and syncs it with no effect checks, so a release always ends the tornado
 * state; entities without the capability are left untouched.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedTornadoReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tornadoing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
