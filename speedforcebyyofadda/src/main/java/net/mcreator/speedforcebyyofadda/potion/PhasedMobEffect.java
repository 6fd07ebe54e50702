/*
 * Defines a harmful mob effect with two procedure hooks. m_6742_ hands only the entity to the
 * active-tick procedure, and m_6386_ hands only the entity to the expiry procedure after the
 * superclass call. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.PhasedActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.PhasedExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PhasedMobEffect extends MobEffect {
	public PhasedMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x6666CC);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PhasedActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Runs after super.m_6386_, so the base handling of the attribute map comes first.
		PhasedExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
