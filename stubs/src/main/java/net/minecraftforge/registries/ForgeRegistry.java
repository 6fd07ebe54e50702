// Stand-in of Forge's ForgeRegistry: a plain ordered map of ids to objects, with the reverse lookup.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	/** Makes a value for a vanilla id on first lookup (vanilla content the host stands in for), or null. */
	private final Function<ResourceLocation, V> vanilla;

	public ForgeRegistry(ResourceLocation name, Function<ResourceLocation, V> vanilla) {
		this.name = name;
		this.vanilla = vanilla;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public V getValue(ResourceLocation key) {
		V v = byId.get(key);
		if (v == null && vanilla != null && "minecraft".equals(key.m_135827_())) {
			v = vanilla.apply(key);
			if (v != null)
				standinRegister(key, v);
		}
		return v;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byId.containsKey(key);
	}

	@Override
	public Set<Map.Entry<ResourceLocation, V>> standinEntries() {
		return byId.entrySet();
	}

	@Override
	public void standinRegister(ResourceLocation key, V value) {
		if (byId.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		byId.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public Iterator<V> iterator() {
		return byId.values().iterator();
	}
}
