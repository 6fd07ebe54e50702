/*
 * Defines a beneficial mob effect with three procedure hooks. m_6385_ sends the level and the
 * entity to the started procedure, m_6742_ sends only the entity to the active procedure, and
 * m_6386_ sends the level and the entity to the expired procedure. m_6584_ returns true for every
 * duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.FallEffectActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.FallEffectExpiredProcedure;
import net.mcreator.speedforcebyyofadda.procedures.FallEffectStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FallEffectMobEffect extends MobEffect {
	public FallEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x999999);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass's m_6385_ runs first, then the started procedure; m_6386_ keeps the same
		// super-then-procedure order.
		super.m_6385_(entity, attributeMap, amplifier);
		FallEffectStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FallEffectActiveProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		FallEffectExpiredProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
