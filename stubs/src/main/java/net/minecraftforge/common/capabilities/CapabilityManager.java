// Stand-in of Forge's CapabilityManager: one Capability object per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) standinGet(type.standinTypeName());
	}

	static Capability<?> standinGet(String typeName) {
		return CAPS.computeIfAbsent(typeName, Capability::new);
	}
}
