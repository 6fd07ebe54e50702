// Stand-in of Minecraft's DimensionDataStorage: a level's named SavedData, kept in memory.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	/** Saved forms waiting to be loaded by name (the host can put a previous save here). */
	private final Map<String, CompoundTag> saved = new LinkedHashMap<>();

	/** computeIfAbsent: the data of that name, loaded from its saved form or newly made. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = m_164858_(load, name);
		if (data == null) {
			data = create.get();
			cache.put(name, data);
		}
		return data;
	}

	/** get: the data of that name, or null. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
		SavedData data = cache.get(name);
		if (data == null && saved.containsKey(name)) {
			data = load.apply(saved.remove(name));
			cache.put(name, data);
		}
		return (T) data;
	}
}
