// Stand-in of Forge's IForgeRegistry: id <-> object lookup of one registry.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
	ResourceLocation getRegistryName();

	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	Set<Map.Entry<ResourceLocation, V>> standinEntries();

	void standinRegister(ResourceLocation key, V value);
}
