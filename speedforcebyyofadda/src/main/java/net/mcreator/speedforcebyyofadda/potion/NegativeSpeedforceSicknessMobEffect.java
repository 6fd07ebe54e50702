/*
 * Defines a harmful mob effect whose m_6742_ calls the same SpeedforceSicknessActiveProcedure as
 * SpeedforceSicknessMobEffect. Unlike that class, it has no m_6385_ override, so the started
 * procedure never runs for it. m_6584_ returns true.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedforceSicknessActiveProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NegativeSpeedforceSicknessMobEffect extends MobEffect {
	public NegativeSpeedforceSicknessMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x990000);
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
