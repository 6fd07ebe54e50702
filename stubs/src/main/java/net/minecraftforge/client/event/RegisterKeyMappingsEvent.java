// Stand-in of Forge's RegisterKeyMappingsEvent: the mod's key mappings, which the client then drives.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public static final List<KeyMapping> STANDIN_KEYS = new ArrayList<>();

	public void register(KeyMapping key) {
		STANDIN_KEYS.add(key);
	}
}
