/*
 * Saves the entity's current m_146909_ value as Headrotation in its capability and syncs it, for
 * FlashFrozenActiveTickProcedure to reapply.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class FlashFrozenLolStartedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double pitch = entity.m_146909_();
		// ifPresent writes nothing when the capability is missing.
		entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Headrotation = pitch;
			capability.syncPlayerVariables(entity);
		});
	}
}
