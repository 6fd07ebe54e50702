// Stand-in of Minecraft's HurtByTargetGoal: targets whoever last hurt the mob (optionally alerting others of its kind).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp = -1;
	/**
	 * No method in this stub ever sets this flag, so nearby mobs of the same kind are never
	 * alerted, unlike Minecraft, where setAlertOthers turns it on.
	 */
	private boolean alertSameType;
	private Class<?>[] toIgnoreAlert = new Class<?>[0];

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (attacker == null || f_26135_.m_21213_() == timestamp || !attacker.m_6084_())
			return false;
		for (Class<?> c : toIgnoreDamage)
			if (c.isAssignableFrom(attacker.getClass()))
				return false;
		return true;
	}

	@Override
	public void m_8056_() {
		f_26137_ = f_26135_.m_21188_();
		f_26135_.m_6710_(f_26137_);
		timestamp = f_26135_.m_21213_();
		if (alertSameType) {
			double r = m_7623_();
			for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), AABB.m_165882_(f_26135_.m_20182_(), r * 2, 20, r * 2), e -> e != f_26135_ && e.m_5448_() == null)) {
				boolean ignored = false;
				for (Class<?> c : toIgnoreAlert)
					ignored |= c.isAssignableFrom(f_26137_.getClass());
				if (!ignored)
					other.m_6710_(f_26137_);
			}
		}
	}
}
