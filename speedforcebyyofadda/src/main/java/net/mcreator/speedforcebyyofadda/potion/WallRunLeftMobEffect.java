/*
 * Defines a beneficial effect that drives a wall run in three stages: WRLeftStartedProcedure when
 * it is applied, WRRActiveProcedure on each tick, and WRRExpiredProcedure when it is removed. The
 * tick and removal procedures are the same ones WallRunRightMobEffect calls, so a change to either
 * one changes both effects.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.WRLeftStartedProcedure;
import net.mcreator.speedforcebyyofadda.procedures.WRRActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.WRRExpiredProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WallRunLeftMobEffect extends MobEffect {
	public WallRunLeftMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xCC9933);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		WRLeftStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WRRActiveProcedure.execute(entity);
	}

	/**
	 * Runs whenever the effect leaves the entity, whether it ran out or was taken off early.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		WRRExpiredProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * Always true, so the active procedure runs on every tick rather than on a schedule.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
