// Stand-in of Minecraft's AbstractContainerScreen: a screen over a container menu (panel size/position, background, slots, labels, close).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	/** imageWidth, imageHeight */
	protected int f_97726_ = 176, f_97727_ = 166;
	/** titleLabelX, titleLabelY */
	protected int f_97728_ = 8, f_97729_ = 6;
	/** inventoryLabelX, inventoryLabelY */
	protected int f_97730_ = 8, f_97731_;
	/** menu */
	protected final T f_97732_;
	/** playerInventoryTitle */
	protected final Component f_169604_;
	/** hoveredSlot */
	protected Slot f_97734_;
	/** leftPos, topPos */
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
		this.f_169604_ = Component.m_237115_("container.inventory");
		this.f_97731_ = this.f_97727_ - 94;
	}

	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	/** render: background (renderBg), widgets, then slots and labels relative to the panel */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_85837_(this.f_97735_, this.f_97736_, 0);
		for (Slot slot : this.f_97732_.f_38839_) {
			if (slot.m_6657_())
				graphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
		}
		this.m_280003_(graphics, mouseX, mouseY);
		graphics.m_280168_().m_85849_();
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	/** renderLabels: title and inventory title */
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
		graphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
	}

	/** renderTooltip: the hovered slot's item (no mouse in the stand-in, so usually none) */
	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		if (this.f_97734_ != null && this.f_97734_.m_6657_())
			graphics.standinRecord("tooltip " + this.f_97734_.m_7993_());
	}

	/** keyPressed: Escape (via super) or the inventory key E closes */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (super.m_7933_(keyCode, scanCode, modifiers))
			return true;
		if (keyCode == 69) {
			this.m_7379_();
			return true;
		}
		return false;
	}

	@Override
	public void m_86600_() {
		super.m_86600_();
		this.m_181908_();
	}

	/** containerTick */
	protected void m_181908_() {
	}

	/** onClose: the player closes the container (which also clears the screen) */
	@Override
	public void m_7379_() {
		if (this.f_96541_.f_91074_ != null)
			this.f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}

	/** removed: the client menu is told it was closed */
	@Override
	public void m_7861_() {
		if (this.f_96541_ != null && this.f_96541_.f_91074_ != null)
			this.f_97732_.m_6877_(this.f_96541_.f_91074_);
	}
}
