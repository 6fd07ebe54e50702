// Stand-in of Minecraft's FluidState: the fluid in a block (water, lava or none).
package net.minecraft.world.level.material;

public class FluidState {
	/** The state of a block without fluid. */
	public static final FluidState STANDIN_EMPTY = new FluidState("empty");
	private final String name;

	public FluidState(String name) {
		this.name = name;
	}

	/** isSource: every fluid here is a source block (no flowing fluid). */
	public boolean m_76170_() {
		return this != STANDIN_EMPTY;
	}

	@Override
	public String toString() {
		return name;
	}
}
