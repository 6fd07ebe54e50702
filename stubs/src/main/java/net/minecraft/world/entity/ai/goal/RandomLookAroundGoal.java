// Stand-in of Minecraft's RandomLookAroundGoal: now and then turns the head somewhere random.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return Math.random() < 0.02;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 20 + (int) (Math.random() * 20);
		mob.m_5616_((float) (Math.random() * 360.0 - 180.0));
	}

	@Override
	public void m_8037_() {
		lookTime--;
	}
}
