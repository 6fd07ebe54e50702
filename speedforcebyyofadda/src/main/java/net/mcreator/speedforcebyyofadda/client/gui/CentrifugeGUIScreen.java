/*
 * Provides the client screen for a centrifuge menu. The constructor copies the world, block
 * position and player from the menu, and m_7856_ builds two 16x16 image buttons. Each click sends
 * a CentrifugeGUIButtonMessage to the server and also runs handleButtonAction locally with the
 * same arguments: id 0 for the on button and 1 for the off button. Both buttons are also stored in
 * the menu's static guistate map, which every instance of this screen shares.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.CentrifugeGUIButtonMessage;
import net.mcreator.speedforcebyyofadda.world.inventory.CentrifugeGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CentrifugeGUIScreen extends AbstractContainerScreen<CentrifugeGUIMenu> {
	/**
	 * Static alias of the menu's map, so entries written here are visible wherever
	 * CentrifugeGUIMenu.guistate is read, and a later screen overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = CentrifugeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_onbutton;
	ImageButton imagebutton_offbutton;

	public CentrifugeGUIScreen(CentrifugeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are passed twice to m_280163_ in m_7286_, as the drawn region and as the
		// texture dimensions, so the background image is expected to be 176x166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/centrifuge_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters because later draws land on top: m_280273_ output sits under the
		// superclass pass, and m_280072_ output is drawn last, above everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the shader colour and enable default blending before drawing, so earlier render
		// state does not tint the textures or drop their transparency; blending is turned off
		// again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A second 64x64 image is drawn over the background at offset (104, 18) from
		// f_97735_/f_97736_, with its ResourceLocation built anew on each call.
		guiGraphics.m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/centrifugescreen.png"), this.f_97735_ + 104, this.f_97736_ + 18, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label position (59, 13) is not offset by f_97735_/f_97736_ here, unlike the buttons
		// placed in m_7856_.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.centrifuge_gui.label_centrifuge"), 59, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button sits at (54, 63) from the screen origin and uses a 16x32 texture; the 16
		// after the 0,0 start is the vertical step to its second 16-pixel frame.
		imagebutton_onbutton = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 63, 16, 16, 0, 0, 16, new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_onbutton.png"), 16, 32, e -> {
			// The server message goes first, then the same action runs on the client with an
			// identical id and position, so handleButtonAction runs on both sides.
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new CentrifugeGUIButtonMessage(0, x, y, z));
			CentrifugeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_onbutton", imagebutton_onbutton);
		this.m_142416_(imagebutton_onbutton);
		// Same as the on button, but 21 pixels further right (75 instead of 54) and with action id
		// 1.
		imagebutton_offbutton = new ImageButton(this.f_97735_ + 75, this.f_97736_ + 63, 16, 16, 0, 0, 16, new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_offbutton.png"), 16, 32, e -> {
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new CentrifugeGUIButtonMessage(1, x, y, z));
			CentrifugeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_offbutton", imagebutton_offbutton);
		this.m_142416_(imagebutton_offbutton);
	}
}
