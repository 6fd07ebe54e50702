// Stand-in of Minecraft's BlockState: a block with property values; asks its block for behaviour.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<?, ?> definition;

	BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(values);
		this.definition = definition;
	}

	/** getBlock */
	public Block m_60734_() {
		return owner;
	}

	/** is(block) */
	public boolean m_60713_(Block block) {
		return owner == block;
	}

	/** is(tag) */
	public boolean m_204336_(TagKey<Block> tag) {
		return TagKey.standinContains(tag, owner.standinKey());
	}

	/** isAir */
	public boolean m_60795_() {
		return owner.standinProperties().standinIsAir();
	}

	/** hasBlockEntity */
	public boolean m_155947_() {
		return owner instanceof EntityBlock;
	}

	/** getDestroySpeed: the block's hardness. */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return owner.standinProperties().standinDestroyTime();
	}

	/** canOcclude */
	public boolean m_60815_() {
		return owner.standinProperties().standinCanOcclude();
	}

	/** getFluidState */
	public FluidState m_60819_() {
		return owner.m_5888_(this);
	}

	/** getCollisionShape(context) */
	public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
		return owner.m_5939_(this, level, pos, context);
	}

	/** getValue: throws when the block has no such property. */
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.m_61709_().cast(v);
	}

	/** setValue: the state with the property changed; throws for a missing property or a value it cannot take. */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Comparable<?> old = values.get(property);
		if (old == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (old.equals(value))
			return this;
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return definition.standinState(next);
	}

	/** getValues */
	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	@Override
	public String toString() {
		// Starts from the bare registry id, where the game's state text starts with the block's
		// own toString. Each value is written with its toString, whereas the game asks the
		// property for the value's name.
		ResourceLocation id = owner.standinKey();
		StringBuilder b = new StringBuilder(String.valueOf(id));
		if (!values.isEmpty()) {
			b.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
				if (!first)
					b.append(',');
				first = false;
				b.append(e.getKey().m_61708_()).append('=').append(e.getValue());
			}
			b.append(']');
		}
		return b.toString();
	}
}
