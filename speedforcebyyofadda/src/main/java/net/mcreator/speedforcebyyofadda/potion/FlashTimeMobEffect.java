/*
 * Defines a beneficial mob effect whose m_6385_ runs a started procedure and whose m_6742_ passes
 * the level, the m_20185_, m_20186_ and m_20189_ coordinates and the entity to the engaged
 * procedure. It does not override m_6386_, so nothing of its own runs there.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.FlashTimeEngagedProcedure;
import net.mcreator.speedforcebyyofadda.procedures.FlashTimeStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FlashTimeMobEffect extends MobEffect {
	public FlashTimeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFFF66);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// FlashTimeStartedProcedure takes no arguments, so nothing about the entity or its level
		// reaches it.
		FlashTimeStartedProcedure.execute();
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FlashTimeEngagedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
