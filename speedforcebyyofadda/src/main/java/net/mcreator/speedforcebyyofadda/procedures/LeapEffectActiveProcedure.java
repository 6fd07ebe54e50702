/*
 * Removes both the leap and wall leap effects from a living entity whenever either of the two
 * state checks on the entity is true. Otherwise it changes nothing. A null entity returns at once.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LeapEffectActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		if (entity.m_20096_() || entity.m_20072_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get());
		}
	}
}
