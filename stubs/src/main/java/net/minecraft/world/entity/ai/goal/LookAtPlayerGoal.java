// Stand-in of Minecraft's LookAtPlayerGoal: looks at the nearest entity of a kind within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	private final float probability;
	private LivingEntity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02f);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.f_25512_ = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (Math.random() >= probability)
			return false;
		lookAt = f_25512_.m_9236_().m_6443_(lookAtType, AABB.m_165882_(f_25512_.m_20182_(), lookDistance * 2, 6, lookDistance * 2), e -> e != f_25512_ && e.m_6084_())
				.stream().min(Comparator.comparingDouble(e -> e.m_20280_(f_25512_))).orElse(null);
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt != null && lookAt.m_6084_() && lookTime > 0 && f_25512_.m_20280_(lookAt) <= lookDistance * lookDistance;
	}

	@Override
	public void m_8056_() {
		lookTime = 40 + (int) (Math.random() * 40);
	}

	@Override
	public void m_8041_() {
		lookAt = null;
	}

	@Override
	public void m_8037_() {
		if (lookAt != null)
			f_25512_.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt.m_146892_());
		lookTime--;
	}
}
