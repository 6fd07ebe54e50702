// Stand-in of Minecraft's Font: fixed-width text metrics (6 px a character, 9 px a line); nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	/** width */
	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
