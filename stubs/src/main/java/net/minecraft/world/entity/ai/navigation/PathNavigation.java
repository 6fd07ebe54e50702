// Stand-in of Minecraft's PathNavigation: walks a mob straight toward a target point (no path finding, no collision).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speed;
		// This is always true in this stub; Minecraft returns false when it cannot build a path to
		// the point.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public void m_26573_() {
		target = null;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		double dx = target.f_82479_ - f_26494_.m_20185_(), dz = target.f_82481_ - f_26494_.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		Vec3 d = f_26494_.m_20184_();
		if (dist < 0.5) {
			target = null;
			f_26494_.m_20334_(0, d.f_82480_, 0);
			return;
		}
		double step = Math.min(dist, speedModifier * f_26494_.m_21133_(Attributes.f_22279_));
		f_26494_.m_20334_(dx / dist * step, d.f_82480_, dz / dist * step);
		float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		f_26494_.m_146922_(yaw);
		f_26494_.m_5618_(yaw);
		f_26494_.m_5616_(yaw);
	}
}
