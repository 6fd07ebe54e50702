// Stand-in of Minecraft's Direction: the six block faces with their steps and turns.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, -1, "down"), UP(0, 1, 0, -1, "up"), NORTH(0, 0, -1, 2, "north"), SOUTH(0, 0, 1, 0, "south"), WEST(-1, 0, 0, 1, "west"), EAST(1, 0, 0, 3, "east");

	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final int data2d;
	private final String name;

	Direction(int stepX, int stepY, int stepZ, int data2d, String name) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.data2d = data2d;
		this.name = name;
	}

	/** getStepX */
	public int m_122429_() {
		return stepX;
	}

	/** getStepY */
	public int m_122430_() {
		return stepY;
	}

	/** getStepZ */
	public int m_122431_() {
		return stepZ;
	}

	/** getNormal */
	public Vec3i m_122436_() {
		return new Vec3i(stepX, stepY, stepZ);
	}

	/** getOpposite */
	public Direction m_122424_() {
		switch (this) {
		case DOWN:
			return UP;
		case UP:
			return DOWN;
		case NORTH:
			return SOUTH;
		case SOUTH:
			return NORTH;
		case WEST:
			return EAST;
		default:
			return WEST;
		}
	}

	/** getClockWise (seen from above) */
	public Direction m_122427_() {
		switch (this) {
		case NORTH:
			return EAST;
		case EAST:
			return SOUTH;
		case SOUTH:
			return WEST;
		case WEST:
			return NORTH;
		default:
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** getCounterClockWise */
	public Direction m_122428_() {
		return m_122427_().m_122424_();
	}

	/** get3DDataValue */
	public int m_122411_() {
		return ordinal();
	}

	/** from3DDataValue */
	public static Direction m_122376_(int i) {
		return values()[Math.abs(i % 6)];
	}

	/** get2DDataValue: south 0, west 1, north 2, east 3; -1 for up/down. */
	public int m_122416_() {
		return data2d;
	}

	/** from2DDataValue */
	public static Direction m_122407_(int i) {
		switch (Math.abs(i % 4)) {
		case 0:
			return SOUTH;
		case 1:
			return WEST;
		case 2:
			return NORTH;
		default:
			return EAST;
		}
	}

	/** toYRot */
	public float m_122435_() {
		return (float) ((data2d & 3) * 90);
	}

	/** fromYRot: the horizontal direction a yaw faces. */
	public static Direction m_122364_(double yaw) {
		return m_122407_((int) Math.floor(yaw / 90.0 + 0.5) & 3);
	}

	/** getName */
	public String m_122433_() {
		return name;
	}

	/** byName: the direction with that name, or null. */
	public static Direction m_122402_(String name) {
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
