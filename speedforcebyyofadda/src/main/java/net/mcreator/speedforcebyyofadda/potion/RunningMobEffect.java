/*
 * Defines a beneficial mob effect with two procedure hooks. m_6742_ and m_6386_ each pass the
 * level, the m_20185_, m_20186_ and m_20189_ coordinates, and the entity to the active and expired
 * procedures in turn. m_6584_ answers true for every duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.RunningActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.RunningExpiredProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RunningMobEffect extends MobEffect {
	public RunningMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFF9900);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RunningActiveProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass's m_6386_ finishes before the expired procedure runs, so the procedure
		// sees the attribute map after the base handling.
		super.m_6386_(entity, attributeMap, amplifier);
		RunningExpiredProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
