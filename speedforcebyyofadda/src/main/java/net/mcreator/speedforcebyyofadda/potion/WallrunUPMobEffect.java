/*
 * Defines a beneficial effect for the upward wall run. It calls WRUStartedProcedure when applied,
 * WRUActiveProcedure on each tick and WRUExpiredProcedure on removal. The left and right wall-run
 * effects use none of these three procedures.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.WRUActiveProcedure;
import net.mcreator.speedforcebyyofadda.procedures.WRUExpiredProcedure;
import net.mcreator.speedforcebyyofadda.procedures.WRUStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WallrunUPMobEffect extends MobEffect {
	public WallrunUPMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xCC9933);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		WRUStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WRUActiveProcedure.execute(entity);
	}

	/**
	 * Runs whenever the effect leaves the entity, whether it expired or was removed.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		WRUExpiredProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * Always true, so the active procedure runs on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
