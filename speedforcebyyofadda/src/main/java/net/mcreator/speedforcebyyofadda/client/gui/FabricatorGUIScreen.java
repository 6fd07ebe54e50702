/*
 * Client screen for a fabricator menu. It draws a 222x181 background and one text button. A click
 * sends a FabricatorGUIButtonMessage with id 0 and the block position to the server, and also runs
 * handleButtonAction locally. The button is registered in the menu's static guistate map under
 * "button:button_fabricate". The label pass m_280003_ is empty, so this class draws nothing beyond
 * the background and the button.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.FabricatorGUIButtonMessage;
import net.mcreator.speedforcebyyofadda.world.inventory.FabricatorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FabricatorGUIScreen extends AbstractContainerScreen<FabricatorGUIMenu> {
	/**
	 * Shared static map; a newer screen instance replaces the button entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = FabricatorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_fabricate;

	public FabricatorGUIScreen(FabricatorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as both the drawn size and the texture size in m_7286_, so the background image is
		// expected to be 222x181.
		this.f_97726_ = 222;
		this.f_97727_ = 181;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/fabricator_gui.png");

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
		// Key 256 is consumed after calling m_6915_ on f_96541_.f_91074_ and never reaches the
		// superclass; all other keys fall through.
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
		// m_253074_ takes the translated text and the click handler, m_252987_ gets the offset
		// (74, 68) from f_97735_/f_97736_ and a 72x20 size, and m_253136_ produces the Button.
		button_fabricate = Button.m_253074_(Component.m_237115_("gui.speedforce_by_yofadda.fabricator_gui.button_fabricate"), e -> {
			// The server message is sent before the local call, and both get id 0 with the same x,
			// y, z.
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new FabricatorGUIButtonMessage(0, x, y, z));
			FabricatorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 74, this.f_97736_ + 68, 72, 20).m_253136_();
		guistate.put("button:button_fabricate", button_fabricate);
		this.m_142416_(button_fabricate);
	}
}
