// Stand-in of Minecraft's Screen: title, size, widgets (children and renderables), focus, key/char/mouse input, render and close.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	/** title */
	protected final Component f_96539_;
	/** minecraft */
	protected Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	/** width, height */
	public int f_96543_, f_96544_;
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private AbstractWidget focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** getTitle */
	public Component m_96636_() {
		return f_96539_;
	}

	/** init(Minecraft, width, height): clears the widgets and runs init() */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.m_169413_();
		this.m_7856_();
	}

	/** init */
	protected void m_7856_() {
	}

	/** resize */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		this.m_6575_(minecraft, width, height);
	}

	/** addRenderableWidget: drawn and receives input */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		this.renderables.add(widget);
		this.children.add(widget);
		return widget;
	}

	/** addWidget: receives input only */
	protected <T extends AbstractWidget> T m_7787_(T widget) {
		this.children.add(widget);
		return widget;
	}

	/** removeWidget */
	protected void m_169411_(AbstractWidget widget) {
		this.renderables.remove(widget);
		this.children.remove(widget);
		if (focused == widget)
			focused = null;
	}

	/** clearWidgets */
	protected void m_169413_() {
		this.renderables.clear();
		this.children.clear();
		this.focused = null;
	}

	/** children */
	public List<AbstractWidget> m_6702_() {
		return children;
	}

	/** render: the renderable widgets */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : new ArrayList<>(renderables))
			widget.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/** renderBackground */
	public void m_280273_(GuiGraphics graphics) {
		graphics.standinRecord("background (dimmed)");
	}

	/** tick */
	public void m_86600_() {
	}

	/** keyPressed: Escape closes (when shouldCloseOnEsc), else the focused widget gets the key */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && this.m_6913_()) {
			this.m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
	}

	/** charTyped: to the focused widget */
	public boolean m_5534_(char c, int modifiers) {
		return focused != null && focused.m_5534_(c, modifiers);
	}

	/** mouseClicked: the first child that takes the click gets the focus */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget child : new ArrayList<>(children)) {
			if (child.m_6375_(mouseX, mouseY, button)) {
				this.m_7522_(child);
				return true;
			}
		}
		return false;
	}

	/** setFocused */
	public void m_7522_(AbstractWidget widget) {
		if (focused != null)
			focused.m_93692_(false);
		focused = widget;
		if (widget != null)
			widget.m_93692_(true);
	}

	/** getFocused */
	public AbstractWidget m_7222_() {
		return focused;
	}

	/** shouldCloseOnEsc */
	public boolean m_6913_() {
		return true;
	}

	/** isPauseScreen */
	public boolean m_7043_() {
		return true;
	}

	/** onClose */
	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	/** removed: the screen was replaced or closed */
	public void m_7861_() {
	}

	/** Every widget (drawn or input-only) in the order added. */
	public List<Object> standinWidgets() {
		return new ArrayList<>(children);
	}

	public List<AbstractWidget> standinRenderables() {
		return renderables;
	}

	/** Buttons (any widget with an action) in the order they were added; the launcher's "click n" index. */
	public List<AbstractWidget> standinButtons() {
		List<AbstractWidget> buttons = new ArrayList<>();
		for (AbstractWidget w : children)
			if (w instanceof AbstractButton)
				buttons.add(w);
		return buttons;
	}

	public List<EditBox> standinEditBoxes() {
		List<EditBox> boxes = new ArrayList<>();
		for (AbstractWidget w : children)
			if (w instanceof EditBox box)
				boxes.add(box);
		return boxes;
	}

	/** Clicks the middle of the nth button (0-based) through mouseClicked, as a player would. */
	public boolean standinClick(int n) {
		List<AbstractWidget> buttons = standinButtons();
		if (n < 0 || n >= buttons.size())
			return false;
		AbstractWidget w = buttons.get(n);
		return this.m_6375_(w.m_252754_() + w.m_5711_() / 2.0, w.m_252907_() + w.m_93694_() / 2.0, 0);
	}

	/** Focuses the nth edit box (0-based) and types the text one character at a time through charTyped. */
	public boolean standinType(int n, String text) {
		List<EditBox> boxes = standinEditBoxes();
		if (n < 0 || n >= boxes.size())
			return false;
		this.m_7522_(boxes.get(n));
		for (char c : text.toCharArray())
			this.m_5534_(c, 0);
		return true;
	}

	public List<String> standinDescribe() {
		List<String> lines = new ArrayList<>();
		lines.add(getClass().getSimpleName() + " \"" + (f_96539_ == null ? "" : f_96539_.getString()) + "\" " + f_96543_ + "x" + f_96544_);
		List<AbstractWidget> buttons = standinButtons();
		for (int i = 0; i < buttons.size(); i++)
			lines.add("button " + i + ": " + buttons.get(i).standinDescribe() + (buttons.get(i).standinDrawn() ? "" : " (not drawn)"));
		List<EditBox> boxes = standinEditBoxes();
		for (int i = 0; i < boxes.size(); i++)
			lines.add("editbox " + i + ": " + boxes.get(i).standinDescribe());
		return lines;
	}
}
