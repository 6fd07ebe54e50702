// Stand-in of Minecraft's RegistryAccess: the data-driven registries of the world (one shared set in the host).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private static final RegistryAccess SHARED = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

	/** The registry access every level of the host returns. */
	public static RegistryAccess standinShared() {
		return SHARED;
	}

	/** registryOrThrow: the registry for the key, made empty on first use. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry());
	}

	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}
}
