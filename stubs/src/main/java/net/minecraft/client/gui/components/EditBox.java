// Stand-in of Minecraft's EditBox: a one-line text field with value, cursor, max length, hint (suggestion) and key input.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private int frame;
	private boolean editable = true;
	private String suggestion;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, EditBox previous, Component message) {
		super(x, y, width, height, message);
		if (previous != null)
			this.m_94144_(previous.m_94155_());
	}

	/** tick: cursor blink */
	public void m_94120_() {
		frame++;
	}

	/** setValue: cut to the max length, cursor to the end */
	public void m_94144_(String text) {
		this.value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		this.m_94192_(this.value.length());
		this.changed();
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** insertText: at the cursor, dropping control characters, within the max length */
	public void m_94164_(String text) {
		StringBuilder allowed = new StringBuilder();
		for (char c : text.toCharArray())
			if (c >= ' ' && c != 127 && c != '\u00a7')
				allowed.append(c);
		int room = maxLength - value.length();
		String insert = allowed.length() > room ? allowed.substring(0, Math.max(0, room)) : allowed.toString();
		int pos = Math.min(cursorPos, value.length());
		this.value = value.substring(0, pos) + insert + value.substring(pos);
		this.m_94192_(pos + insert.length());
		this.changed();
	}

	private void deleteChars(int count) {
		if (value.isEmpty())
			return;
		int pos = Math.min(cursorPos, value.length());
		int from = Math.max(0, Math.min(pos, pos + count));
		int to = Math.min(value.length(), Math.max(pos, pos + count));
		if (from == to)
			return;
		this.value = value.substring(0, from) + value.substring(to);
		this.m_94192_(from);
		this.changed();
	}

	private void changed() {
		if (responder != null)
			responder.accept(value);
	}

	/** setSuggestion: grey hint shown while the box is empty; null clears it */
	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	/** setMaxLength */
	public void m_94199_(int length) {
		this.maxLength = length;
		if (value.length() > length) {
			this.value = value.substring(0, length);
			this.changed();
		}
	}

	/** moveCursorTo */
	public void m_94192_(int pos) {
		this.cursorPos = Math.max(0, Math.min(value.length(), pos));
	}

	/** moveCursorToEnd */
	public void m_94198_() {
		this.m_94192_(value.length());
	}

	private boolean canConsumeInput() {
		return this.f_93624_ && this.m_93696_() && this.editable;
	}

	/** keyPressed: backspace, delete, arrows, home and end */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!canConsumeInput())
			return false;
		// The modifiers are ignored here, unlike Minecraft's EditBox, which also handles Shift
		// selection, Ctrl word moves and Ctrl+A/C/V/X.
		switch (keyCode) {
			case 259 -> deleteChars(-1);
			case 261 -> deleteChars(1);
			case 262 -> m_94192_(cursorPos + 1);
			case 263 -> m_94192_(cursorPos - 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94198_();
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The hint appears only when the box is empty; Minecraft's EditBox draws the suggestion
		// after the text whenever the cursor is at the end.
		String shown = value.isEmpty() && suggestion != null ? "(" + suggestion + ")" : value;
		graphics.standinWidget("editbox", shown, m_252754_(), m_252907_(), f_93618_, f_93619_);
	}
}
