/*
 * Defines a harmful mob effect with two procedure hooks. m_6385_ gives the started procedure the
 * level, the m_20185_, m_20186_ and m_20189_ coordinates, and the entity. m_6742_ gives the same
 * five values to the active-tick procedure. m_6584_ answers true for any input, and m_6386_ is not
 * overridden.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.NeckSnappedActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.NeckSnappedStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class NeckSnappedMobEffect extends MobEffect {
	public NeckSnappedMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x660000);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base m_6385_ runs before the started procedure reads the entity.
		super.m_6385_(entity, attributeMap, amplifier);
		NeckSnappedStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		NeckSnappedActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
