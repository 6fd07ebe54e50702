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

	/** get3DDataValue */
	public int m_122411_() {
		return ordinal();
	}

	/** from3DDataValue */
	public static Direction m_122376_(int i) {
		return values()[Math.abs(i % 6)];
	}

	@Override
	public String toString() {
		return name;
	}
}
