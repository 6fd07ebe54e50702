// Stand-in of Minecraft's RandomStrollGoal: now and then walks to a random nearby point.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	protected int f_25730_;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.f_25730_ = interval;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		return f_25725_.m_21573_().m_26571_() && f_25725_.m_5448_() == null && Math.random() * f_25730_ < 1.0;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		// Unlike Minecraft's search for a reachable spot, this picks a point 3 to 10 blocks away
		// at the mob's own height without checking it.
		double angle = Math.random() * Math.PI * 2, dist = 3 + Math.random() * 7;
		f_25725_.m_21573_().m_26519_(f_25725_.m_20185_() + Math.cos(angle) * dist, f_25725_.m_20186_(), f_25725_.m_20189_() + Math.sin(angle) * dist, f_25729_);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
