// Stand-in of Minecraft's Vec3: an immutable double vector (fields under both the SRG and the mapped names).
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	/** x */
	public final double f_82479_;
	/** y */
	public final double f_82480_;
	/** z */
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	/** atCenterOf */
	public static Vec3 m_82512_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5);
	}

	/** atBottomCenterOf */
	public static Vec3 m_82539_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
	}

	public static Vec3 atBottomCenterOf(Vec3i p) {
		return m_82539_(p);
	}

	/** x() */
	public double m_7096_() {
		return x;
	}

	/** y() */
	public double m_7098_() {
		return y;
	}

	/** z() */
	public double m_7094_() {
		return z;
	}

	public double x() {
		return x;
	}

	public double z() {
		return z;
	}

	/** scale */
	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 scale(double f) {
		return m_82490_(f);
	}

	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN equals nothing, unlike Minecraft, which
	 * compares each coordinate with Double.compare.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
