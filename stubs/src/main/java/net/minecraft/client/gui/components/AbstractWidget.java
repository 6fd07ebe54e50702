// Stand-in of Minecraft's AbstractWidget: a GUI element with bounds, message, focus, click and key input.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	/** width, height */
	protected int f_93618_, f_93619_;
	/** isHovered */
	protected boolean f_93622_;
	/** active */
	public boolean f_93623_ = true;
	/** visible */
	public boolean f_93624_ = true;
	private int x, y;
	private Component message;
	private boolean focused;
	private boolean standinDrawn;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/** render: draws the widget when visible (renderWidget) */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (this.f_93624_) {
			this.f_93622_ = m_5953_(mouseX, mouseY);
			this.standinDrawn = true;
			this.m_87963_(graphics, mouseX, mouseY, partialTick);
		}
	}

	/** renderWidget */
	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	/** getX, getY */
	public int m_252754_() {
		return x;
	}

	public int m_252907_() {
		return y;
	}

	/** setX, setY, setPosition */
	public void m_252865_(int x) {
		this.x = x;
	}

	public void m_253211_(int y) {
		this.y = y;
	}

	public void m_264152_(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/** getWidth, getHeight, setWidth */
	public int m_5711_() {
		return f_93618_;
	}

	public int m_93694_() {
		return f_93619_;
	}

	public void m_93674_(int width) {
		this.f_93618_ = width;
	}

	/** getMessage, setMessage */
	public Component m_6035_() {
		return message;
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	/** isMouseOver */
	public boolean m_5953_(double mouseX, double mouseY) {
		return this.f_93623_ && this.f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	/** mouseClicked: a left click inside an active, visible widget calls onClick */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (this.f_93623_ && this.f_93624_ && button == 0 && m_5953_(mouseX, mouseY)) {
			this.m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	/** onClick */
	public void m_5716_(double mouseX, double mouseY) {
	}

	/** keyPressed */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/** charTyped */
	public boolean m_5534_(char c, int modifiers) {
		return false;
	}

	/** isFocused, setFocused */
	public boolean m_93696_() {
		return focused;
	}

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	public boolean standinDrawn() {
		return standinDrawn;
	}

	public void standinResetDrawn() {
		standinDrawn = false;
	}

	public String standinDescribe() {
		return getClass().getSimpleName() + " \"" + (message == null ? "" : message.getString()) + "\" at " + x + "," + y + " size " + f_93618_ + "x" + f_93619_ + (f_93623_ ? "" : " inactive") + (focused ? " focused" : "");
	}
}
