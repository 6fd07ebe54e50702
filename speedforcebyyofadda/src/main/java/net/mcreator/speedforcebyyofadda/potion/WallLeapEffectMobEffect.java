/*
 * Defines a beneficial effect whose only behaviour is a single call to
 * WallLeapEffectStartedProcedure, made when the effect is applied, with the bearer's level,
 * position and entity.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.WallLeapEffectStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WallLeapEffectMobEffect extends MobEffect {
	public WallLeapEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x99CC33);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call comes first, so the effect's own attribute handling is done before
		// the procedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		WallLeapEffectStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
