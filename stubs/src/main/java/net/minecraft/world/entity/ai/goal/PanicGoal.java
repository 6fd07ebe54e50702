// Stand-in of Minecraft's PanicGoal: runs off for a while after being hurt.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;
	protected final double f_25685_;
	private int handledHurt = -1;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.f_25684_ = mob;
		this.f_25685_ = speedModifier;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		return f_25684_.m_21188_() != null && f_25684_.m_21213_() != handledHurt && f_25684_.f_19797_ - f_25684_.m_21213_() < 100;
	}

	@Override
	public boolean m_8045_() {
		return !f_25684_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		handledHurt = f_25684_.m_21213_();
		double dx = f_25684_.m_20185_() - f_25684_.m_21188_().m_20185_(), dz = f_25684_.m_20189_() - f_25684_.m_21188_().m_20189_();
		double len = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
		f_25684_.m_21573_().m_26519_(f_25684_.m_20185_() + dx / len * 8, f_25684_.m_20186_(), f_25684_.m_20189_() + dz / len * 8, f_25685_);
	}
}
