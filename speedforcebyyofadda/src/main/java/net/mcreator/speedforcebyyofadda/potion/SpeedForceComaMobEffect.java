/*
 * Defines a harmful mob effect with two procedure hooks. m_6742_ passes the level, the m_20185_,
 * m_20186_ and m_20189_ coordinates, and the entity to the active-tick procedure. m_6386_ passes
 * the level and the entity to the expiry procedure once the superclass call returns. m_6584_
 * returns true unconditionally.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedForceComaActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedForceComaExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedForceComaMobEffect extends MobEffect {
	public SpeedForceComaMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x333333);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpeedForceComaActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SpeedForceComaExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
