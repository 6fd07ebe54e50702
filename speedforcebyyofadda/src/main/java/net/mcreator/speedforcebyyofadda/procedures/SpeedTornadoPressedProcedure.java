/*
 * Sets tornadoing to true and syncs it only when the entity has RUNNING plus either SPEED_FORCE or
 * NEGATIVE_SPEEDFORCE. Otherwise the flag stays as it was, so a press without these effects never
 * starts a tornado; SpeedTornadoReleasedProcedure clears the flag again.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpeedTornadoPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))
				|| (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())))
				&& (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())))) {
			{
				boolean _setval = true;
				// An entity without the player-variables capability is silently skipped.
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tornadoing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
