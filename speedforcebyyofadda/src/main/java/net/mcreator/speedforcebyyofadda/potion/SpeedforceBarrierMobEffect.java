/*
 * Defines a beneficial mob effect with three procedure hooks. m_6385_, m_6742_ and m_6386_ pass
 * the level, the m_20185_, m_20186_ and m_20189_ coordinates, and the entity to the started,
 * active-tick and expiry procedures in turn. m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedforceBarrierActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedforceBarrierEffectExpiresProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedforceBarrierStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedforceBarrierMobEffect extends MobEffect {
	public SpeedforceBarrierMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x0099FF);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs before the procedure here and in m_6386_, so each procedure sees the
		// entity after the base handling of the attribute map.
		super.m_6385_(entity, attributeMap, amplifier);
		SpeedforceBarrierStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpeedforceBarrierActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The expiry procedure gets the entity's position as it is once the base m_6386_ has
		// returned.
		SpeedforceBarrierEffectExpiresProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
