/*
 * Keeps an entity on an upward wall run. Once any stop condition holds, it removes all three
 * wall-run effects. Unless WALL_LEAP_EFFECT is present, it passes a fixed vector to m_20256_. In
 * every case it locks the entity's facing to the WallRunYAW stored in the player-variables
 * capability.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WRUActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		// Stop when any of the three entity checks is true, or when the capability reports
		// WallDetected or WallRunning as false. With no capability attached, a new PlayerVariables
		// instance is read instead.
		if ((entity.m_20072_() || entity.m_5842_() || entity.m_20096_()
				|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).WallDetected == false
				|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).WallRunning == false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
		}
		// The vector is (0, 2, 0) with no horizontal part, and this still runs on the same call
		// that just removed the effects above.
		if (!((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())))) {
			entity.m_20256_(new Vec3(0, 2, 0));
		}
		// The stored yaw is applied first, then m_146908_() and m_146909_() are copied into the
		// other rotation setters and into f_19859_ and f_19860_ (plus f_20884_ and f_20886_ for
		// living entities), so all of them hold the same values.
		entity.m_146922_((float) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).WallRunYAW);
		entity.m_146926_(entity.m_146909_());
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}
}
