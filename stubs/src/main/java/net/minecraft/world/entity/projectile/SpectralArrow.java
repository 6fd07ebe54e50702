// Stand-in of Minecraft's SpectralArrow: an arrow that makes its target glow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SpectralArrow extends AbstractArrow {
	public SpectralArrow(EntityType<? extends SpectralArrow> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		// The glow lasts a fixed 200 ticks here, while Minecraft's arrow uses its saved duration,
		// which is 200 by default.
		target.m_147207_(new MobEffectInstance(MobEffects.f_19619_, 200, 0), m_19749_());
	}
}
