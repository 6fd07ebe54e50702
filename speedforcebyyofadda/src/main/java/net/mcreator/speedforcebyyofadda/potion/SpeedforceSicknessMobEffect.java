/*
 * Defines a harmful mob effect with two procedure hooks. m_6385_ passes the level and the entity
 * to the started procedure. m_6742_ passes the level, the m_20185_, m_20186_ and m_20189_
 * coordinates, and the entity to the active procedure, which NegativeSpeedforceSicknessMobEffect
 * also calls. m_6386_ is not overridden.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedforceSicknessActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedforceSicknessStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedforceSicknessMobEffect extends MobEffect {
	public SpeedforceSicknessMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x66FF66);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base m_6385_ runs first, then the started procedure.
		super.m_6385_(entity, attributeMap, amplifier);
		SpeedforceSicknessStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpeedforceSicknessActiveProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
