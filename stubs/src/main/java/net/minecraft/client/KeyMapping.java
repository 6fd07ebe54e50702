// Stand-in of Minecraft's KeyMapping: a named key with queued clicks (registered ones are in RegisterKeyMappingsEvent.STANDIN_KEYS).
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	/** setDown */
	public void m_7249_(boolean down) {
	}

	/** The player presses or releases the key: a press queues a click, then the key is set down or up. */
	public void standinPress(boolean down) {
		if (down)
			clickCount++;
		m_7249_(down);
	}

	/** consumeClick: true once per queued press */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
