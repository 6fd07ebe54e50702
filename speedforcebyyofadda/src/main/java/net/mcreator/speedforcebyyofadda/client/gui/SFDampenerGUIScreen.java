/*
 * Client screen for a Speedforce dampener block. It draws a 175x153 background, a single image
 * button and several status lines. The status text comes from five procedures given the world and
 * block position, and is rebuilt on every label pass so it tracks the block's current state while
 * the screen is open. A button click sends an SFDampenerGUIButtonMessage with id 0 to the server
 * and also runs handleButtonAction locally with the same arguments. The button is stored in the
 * menu's static guistate map.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SFDampenerGUIButtonMessage;
import net.mcreator.speedforcebyyofadda.procedures.AugmentationTextProcedure;
import net.mcreator.speedforcebyyofadda.procedures.BeaconTextProcedure;
import net.mcreator.speedforcebyyofadda.procedures.ExternalPowersourceTextProcedure;
import net.mcreator.speedforcebyyofadda.procedures.InternalPowerSourceTextProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SFDOnwerTextProcedure;
import net.mcreator.speedforcebyyofadda.world.inventory.SFDampenerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SFDampenerGUIScreen extends AbstractContainerScreen<SFDampenerGUIMenu> {
	/**
	 * Shared static map; the newest screen's button replaces the entry under
	 * "button:imagebutton_button".
	 */
	private final static HashMap<String, Object> guistate = SFDampenerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button;

	public SFDampenerGUIScreen(SFDampenerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values serve as the drawn size and the texture size in m_7286_, so the background
		// image is expected to be 175x153.
		this.f_97726_ = 175;
		this.f_97727_ = 153;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/sf_dampener_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour reset and default blending bracket the background draw, and blending
		// is disabled again so later drawing starts with it off.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true; other keys fall
		// through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each procedure is called with world and the block's x, y, z every time labels are drawn,
		// so its output is recomputed per frame rather than cached; positions are fixed offsets,
		// for example internal power at (-118, 177).
		guiGraphics.m_280056_(f_96547_, InternalPowerSourceTextProcedure.execute(world, x, y, z), -118, 177, -13312, false);
		guiGraphics.m_280056_(f_96547_, ExternalPowersourceTextProcedure.execute(world, x, y, z), -117, 167, -6912, false);
		guiGraphics.m_280056_(f_96547_, AugmentationTextProcedure.execute(world, x, y, z), -118, 185, -65536, false);
		guiGraphics.m_280056_(f_96547_, BeaconTextProcedure.execute(world, x, y, z), 34, 154, -16717057, false);
		// Static translated labels; the owner heading at (179, 1) has the SFDOnwerTextProcedure
		// output directly below it at (179, 13).
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.sf_dampener_gui.label_speedforce_dampener"), 34, -19, -256, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.sf_dampener_gui.label_owner"), 179, 1, -3342337, false);
		guiGraphics.m_280056_(f_96547_, SFDOnwerTextProcedure.execute(world, x, y, z), 179, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16x16 button at (79, 40) from f_97735_/f_97736_ with a 16x32 texture; the 16 after the
		// 0,0 start is the vertical step to its second frame.
		imagebutton_button = new ImageButton(this.f_97735_ + 79, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_button.png"), 16, 32, e -> {
			// The server message is sent first, then the same id 0 action runs locally with
			// identical coordinates.
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SFDampenerGUIButtonMessage(0, x, y, z));
			SFDampenerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button", imagebutton_button);
		this.m_142416_(imagebutton_button);
	}
}
