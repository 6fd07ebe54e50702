/*
 * Defines a beneficial mob effect with two procedure hooks. m_6742_ passes the level, the
 * m_20185_, m_20186_ and m_20189_ coordinates, and the entity to SpeedForceActiveTickProcedure.
 * m_6386_ gives only the entity to SpeedForceExpiresProcedure. NegativeSpeedforceMobEffect calls
 * these same two procedures, so a change to them affects both effects.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedForceActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedForceExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedForceMobEffect extends MobEffect {
	public SpeedForceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFCC00);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpeedForceActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base m_6386_ runs before the expiry procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		SpeedForceExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
