/*
 * Shows a fixed 176 by 166 panel textured from stargui.png with one button, which reports action 0
 * for position x, y, z through two paths: to the server via SpeedforceByYofaddaMod.PACKET_HANDLER,
 * and locally to STARGUIButtonMessage.handleButtonAction. The world, position and player are
 * copied from the STARGUIMenu given to the constructor. The button is also stored in the static
 * guistate map that this class shares with STARGUIMenu.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.STARGUIButtonMessage;
import net.mcreator.speedforcebyyofadda.world.inventory.STARGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class STARGUIScreen extends AbstractContainerScreen<STARGUIMenu> {
	private final static HashMap<String, Object> guistate = STARGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_launch_dark_matter_capsuel;

	public STARGUIScreen(STARGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values as both the drawn size and the texture size, so
		// stargui.png is drawn once at 176 by 166 with no scaling or tiling.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/stargui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning true,
		// so super.m_7933_ never receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The action runs twice with the same id 0: once as a packet for the server and once
		// through handleButtonAction on this side.
		button_launch_dark_matter_capsuel = Button.m_253074_(Component.m_237115_("gui.speedforce_by_yofadda.stargui.button_launch_dark_matter_capsuel"), e -> {
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new STARGUIButtonMessage(0, x, y, z));
			STARGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 55, 160, 20).m_253136_();
		guistate.put("button:button_launch_dark_matter_capsuel", button_launch_dark_matter_capsuel);
		this.m_142416_(button_launch_dark_matter_capsuel);
	}
}
