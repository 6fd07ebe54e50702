/*
 * Defines a harmful mob effect whose m_6742_ passes the entity's level, its m_20185_, m_20186_ and
 * m_20189_ coordinates, and the entity to NSFConversionActiveProcedure. m_6584_ returns true for
 * every duration and amplifier, with no other overridden hook.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.NSFConversionActiveProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NegativeSpeedforceConversionMobEffect extends MobEffect {
	public NegativeSpeedforceConversionMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x660033);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		NSFConversionActiveProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
