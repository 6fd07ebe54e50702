// Stand-in of Minecraft's Component: chat text, plain or by translation key (shown as the key).
package net.minecraft.network.chat;

public interface Component {
	String getString();

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}
}
