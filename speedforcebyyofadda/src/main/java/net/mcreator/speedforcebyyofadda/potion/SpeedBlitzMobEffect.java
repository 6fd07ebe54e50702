/*
 * Defines a beneficial mob effect with three procedure hooks. m_6385_ and m_6742_ each pass the
 * level, the m_20185_, m_20186_ and m_20189_ coordinates, and the entity, to the started and
 * active-tick procedures. m_6386_ passes only the level and the entity to the expiry procedure.
 * m_6584_ returns true for any input.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedBlitzExpiresProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedBlitzStartedProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedBlitztActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedBlitzMobEffect extends MobEffect {
	public SpeedBlitzMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFF6600);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first in both m_6385_ and m_6386_, and the procedure runs after it.
		super.m_6385_(entity, attributeMap, amplifier);
		SpeedBlitzStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpeedBlitztActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Only the level and the entity are passed here; the coordinates are not.
		SpeedBlitzExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
