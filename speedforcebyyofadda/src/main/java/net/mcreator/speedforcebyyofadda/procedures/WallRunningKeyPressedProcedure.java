/*
 * Sets the WallRunning player variable to true and syncs it, only when the entity has the player
 * variables capability; nothing happens for null entities.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class WallRunningKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = true;
		entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WallRunning = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
