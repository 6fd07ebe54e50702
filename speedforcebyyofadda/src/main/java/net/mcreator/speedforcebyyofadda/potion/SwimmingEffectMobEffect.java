/*
 * Defines a beneficial mob effect with three procedure hooks. m_6385_ and m_6386_ pass only the
 * level and the entity to the started and expired procedures. m_6742_ also passes the m_20185_,
 * m_20186_ and m_20189_ coordinates to the active procedure. m_6584_ returns true for every
 * duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SwimmingEffectActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SwimmingEffectExpiredProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SwimmingEffectStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SwimmingEffectMobEffect extends MobEffect {
	public SwimmingEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x3399FF);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call runs before the procedure here and in m_6386_, so the base handling
		// of the attribute map is complete first.
		super.m_6385_(entity, attributeMap, amplifier);
		SwimmingEffectStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// This is the only hook in this class that passes the coordinates; the started and expired
		// procedures receive just the level and the entity.
		SwimmingEffectActiveProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SwimmingEffectExpiredProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
