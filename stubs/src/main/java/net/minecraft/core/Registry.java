// Stand-in of Minecraft's Registry: values by key, with one cached Holder.Reference per key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, T> values = new LinkedHashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** key: the key of this registry. */
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	/** getHolderOrThrow: the holder for the key (its value is filled in when registered). */
	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		return holders.computeIfAbsent(entry, k -> new Holder.Reference<>(this, k));
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
		return m_246971_(entry);
	}

	/** get(key) */
	public T m_6246_(ResourceKey<T> entry) {
		return values.get(entry);
	}

	/** get(id) */
	public T m_7745_(ResourceLocation id) {
		for (Map.Entry<ResourceKey<T>, T> e : values.entrySet())
			if (e.getKey().m_135782_().equals(id))
				return e.getValue();
		return null;
	}

	/** getKey(value) */
	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceKey<T>, T> e : values.entrySet())
			if (e.getValue() == value)
				return e.getKey().m_135782_();
		return null;
	}

	/** Puts a value under a key (the host fills data-driven registries such as damage types this way). */
	public void standinRegister(ResourceKey<T> entry, T value) {
		values.put(entry, value);
	}

	public Map<ResourceKey<T>, T> standinValues() {
		return values;
	}
}
