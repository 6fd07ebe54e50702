// Stand-in of Forge's RegisterCapabilitiesEvent: the mod declares its capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.standinGet(type.getName().replace('$', '.'));
	}
}
