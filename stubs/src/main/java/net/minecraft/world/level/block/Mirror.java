// Stand-in of Minecraft's Mirror: a block mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** getRotation: the rotation that mirrors the given facing. */
	public Rotation m_54846_(Direction d) {
		boolean x = d == Direction.EAST || d == Direction.WEST;
		if (this == LEFT_RIGHT && !x && d.m_122430_() == 0 || this == FRONT_BACK && x)
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}

	/** mirror(direction) */
	public Direction m_54848_(Direction d) {
		return m_54846_(d).m_55954_(d);
	}
}
