// Stand-in of Minecraft's Vec2: a float pair (e.g. a rotation); only ZERO is used, and nothing reads its values.
package net.minecraft.world.phys;

public class Vec2 {
	/** ZERO */
	public static final Vec2 f_82462_ = new Vec2();
}
