// Stand-in of Minecraft's Explosion: where an explosion went off and how strong it was (the host only shows it).
package net.minecraft.world.level;

public class Explosion {
	private final double x;
	private final double y;
	private final double z;
	private final float radius;

	public Explosion(double x, double y, double z, float radius) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}

	@Override
	public String toString() {
		return "explosion power " + radius + " at " + x + " " + y + " " + z;
	}
}
