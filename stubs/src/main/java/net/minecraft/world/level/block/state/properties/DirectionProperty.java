// Stand-in of Minecraft's DirectionProperty: a block-state property over some directions.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private final List<Direction> values;

	protected DirectionProperty(String name, List<Direction> values) {
		super(name, Direction.class);
		this.values = List.copyOf(values);
	}

	/** create(name, directions...) */
	public static DirectionProperty m_61549_(String name, Direction... values) {
		return new DirectionProperty(name, List.of(values));
	}

	@Override
	public Collection<Direction> m_6908_() {
		return values;
	}

	@Override
	public String m_6940_(Direction value) {
		return value.m_122433_();
	}

	@Override
	public Optional<Direction> m_6215_(String valueName) {
		Direction d = Direction.m_122402_(valueName);
		return d != null && values.contains(d) ? Optional.of(d) : Optional.empty();
	}
}
