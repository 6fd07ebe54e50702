// Stand-in of Minecraft's Registry: values by key, with one cached Holder.Reference per key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, T> values = new LinkedHashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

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
}
