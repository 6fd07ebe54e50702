/*
 * Defines a beneficial effect that has no start hook. WaterRunningActiveProcedure gets the
 * bearer's level, x, y, z and entity on every tick, and WaterRunningExpiredProcedure gets the same
 * arguments when the effect is removed.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.WaterRunningActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.WaterRunningExpiredProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WaterRunningMobEffect extends MobEffect {
	public WaterRunningMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x33CCFF);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WaterRunningActiveProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Runs on removal, whether the effect expired or was cleared early.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		WaterRunningExpiredProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Always true, so the active procedure runs on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
