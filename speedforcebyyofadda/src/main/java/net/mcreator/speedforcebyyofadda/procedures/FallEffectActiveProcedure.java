/*
 * Ends the fall effect once the entity is on the ground or in water, and strips the running effect
 * while it is airborne or in water. In water, both removals happen in the same call.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FallEffectActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		if (entity.m_20096_() || entity.m_20072_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()));
		}
		if ((!entity.m_20096_() || entity.m_20072_())) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((SpeedforceByYofaddaModMobEffects.RUNNING.get()));
			}
		}
	}
}
