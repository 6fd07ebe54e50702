/*
 * Defines a beneficial mob effect that forwards two hooks to procedures. m_6742_ passes the level,
 * the coordinates from m_20185_, m_20186_ and m_20189_, and the entity to the active-tick
 * procedure. m_6386_ passes the same five values to the expiry procedure.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.mcreator.speedforcebyyofadda.procedures.DmProjLaunchActiveTickProcedure;
import net.mcreator.speedforcebyyofadda.procedures.DmProjLaunchExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DmProjLaunchMobEffect extends MobEffect {
	public DmProjLaunchMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x330066);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DmProjLaunchActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base m_6386_ runs before the expiry procedure, so the attribute map is already
		// handled when the procedure reads the entity's position.
		super.m_6386_(entity, attributeMap, amplifier);
		DmProjLaunchExpiresProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
