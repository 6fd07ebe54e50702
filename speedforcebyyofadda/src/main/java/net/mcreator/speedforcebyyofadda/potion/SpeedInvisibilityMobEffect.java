/*
 * Defines a beneficial mob effect with three procedure hooks. m_6385_ and m_6386_ each pass the
 * level, the m_20185_, m_20186_ and m_20189_ coordinates, and the entity to the started and
 * expired procedures. m_6742_ passes only the entity to the active-tick procedure. m_6584_ returns
 * true for every duration and amplifier.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.SpeedInvisibilityActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedInvisibilityExpiredProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedInvisibilityStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpeedInvisibilityMobEffect extends MobEffect {
	public SpeedInvisibilityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xEEEEEE);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call comes before the procedure here and in m_6386_, so the base handling
		// is done before the procedure reads the entity.
		super.m_6385_(entity, attributeMap, amplifier);
		SpeedInvisibilityStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed here, unlike the started and expired hooks, which also get the
		// level and the coordinates.
		SpeedInvisibilityActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SpeedInvisibilityExpiredProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
