// Stand-in of Minecraft's Direction: the six block faces with their steps and turns.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, "down"), UP(0, 1, 0, "up"), NORTH(0, 0, -1, "north"), SOUTH(0, 0, 1, "south"), WEST(-1, 0, 0, "west"), EAST(1, 0, 0, "east");

	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final String name;

	Direction(int stepX, int stepY, int stepZ, String name) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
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
