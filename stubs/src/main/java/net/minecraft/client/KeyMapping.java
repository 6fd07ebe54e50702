// Stand-in of Minecraft's KeyMapping: a named key with down state and queued clicks (registered ones are in RegisterKeyMappingsEvent.STANDIN_KEYS).
package net.minecraft.client;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public class KeyMapping {
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	/** A registered mapping by its full name ("key.speedforce_by_yofadda.run") or its last part ("run"). */
	public static KeyMapping standinFind(String name) {
		for (KeyMapping mapping : RegisterKeyMappingsEvent.STANDIN_KEYS)
			if (mapping.name.equals(name) || mapping.name.endsWith("." + name))
				return mapping;
		return null;
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	/** setDown */
	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	/** isDown */
	public boolean m_90857_() {
		return isDown;
	}

	/** consumeClick: true once per queued press */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** A key press as the keyboard handler delivers it: one queued click, then setDown. */
	public void standinPress(boolean down) {
		if (down)
			clickCount++;
		this.m_7249_(down);
	}

	public String standinName() {
		return name;
	}

	public int standinDefaultKey() {
		return defaultKey;
	}

	public String standinCategory() {
		return category;
	}
}
