// Stand-in of Minecraft's SynchedEntityData: an entity's keyed values that the client copy mirrors.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_());
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown synched data key " + key.m_135015_() + " for " + entity);
		return (T) values.get(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown synched data key " + key.m_135015_() + " for " + entity);
		Object old = values.put(key, value);
		if (old == null ? value != null : !old.equals(value))
			entity.m_7350_(key);
	}

	/** The values as they were when the server added the entity (the spawn packet's data), until the client first copies them. */
	private Map<EntityDataAccessor<?>, Object> paired;

	/** Called when the server level adds the entity: the client's first copy gets these values, as the spawn packet carries them. */
	public void standinPair() {
		paired = new LinkedHashMap<>(values);
	}

	/** Copies every value of the server copy into this (client) copy; a newly added entity's first copy is its spawn-time values. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void standinCopyFrom(SynchedEntityData other) {
		Map<EntityDataAccessor<?>, Object> sent = other.paired != null ? other.paired : other.values;
		other.paired = null;
		for (Map.Entry<EntityDataAccessor<?>, Object> e : sent.entrySet()) {
			EntityDataAccessor key = e.getKey();
			Object v = e.getValue() == null ? null : key.m_135016_().m_7020_(e.getValue());
			Object old = values.put(key, v);
			if (old == null ? v != null : !old.equals(v))
				entity.m_7350_(key);
		}
	}
}
