/*
 * Sets the WallRunning player variable to false and syncs it, only when the entity has the player
 * variables capability; nothing happens for null entities.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class WallRunningKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = false;
		entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WallRunning = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
