/*
 * Removes three mob effects from a living entity, then calls m_274367_(0.6F).
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpeedForceExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19596_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19616_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19605_);
		// This call sits outside the LivingEntity checks, so it applies to any entity.
		entity.m_274367_(0.6F);
	}
}
