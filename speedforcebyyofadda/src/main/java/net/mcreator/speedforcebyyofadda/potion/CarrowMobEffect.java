/*
 * Defines a beneficial mob effect whose m_6742_ hands the entity's level, its m_20185_, m_20186_
 * and m_20189_ coordinates and the entity to ArrowCatchProcedure. m_6584_ returns true for every
 * duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.ArrowCatchProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CarrowMobEffect extends MobEffect {
	public CarrowMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x996633);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ArrowCatchProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
