/*
 * Clears the m_6842_ flag unconditionally and resets ExtraSpeed to 0, syncing it when the
 * capability is present.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class PhasedExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Forces false whatever the current value is, unlike the per-call toggle.
		entity.m_6842_(false);
		{
			double _setval = 0;
			// An entity without the capability skips the reset and the sync.
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
