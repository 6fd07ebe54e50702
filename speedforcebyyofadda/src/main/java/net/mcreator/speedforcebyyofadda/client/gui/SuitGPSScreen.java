/*
 * Lets the player type a dimension and X, Y, Z values into four EditBox fields. The lock button
 * sends all four strings, plus the menu's x, y, z, to the server in a SuitGPSButtonMessage. The
 * background image is picked each frame by SuitGPSSFProcedure and SuitGpsNSFProcedure. The saved
 * location is read back each frame from SavedCoordsDimensionProcedure and
 * SavedCoordsNumbersProcedure. Each field is built by createTextField, which adds hint text, and
 * the screen routes drawing, keys, m_181908_ and m_6574_ to the fields itself.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SuitGPSButtonMessage;
import net.mcreator.speedforcebyyofadda.procedures.SavedCoordsDimensionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SavedCoordsNumbersProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitGPSSFProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitGpsNSFProcedure;
import net.mcreator.speedforcebyyofadda.world.inventory.SuitGPSMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SuitGPSScreen extends AbstractContainerScreen<SuitGPSMenu> {
	private final static HashMap<String, Object> guistate = SuitGPSMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Dimension;
	EditBox X;
	EditBox Y;
	EditBox Z;
	Button button_lock;

	public SuitGPSScreen(SuitGPSMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// With both sizes 0, the suit_gps.png draw covers no area. The visible backdrop is the 388
		// by 240 image placed at (-190, -121) from f_97735_/f_97736_.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/suit_gps.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The fields are drawn explicitly after super.m_88315_ and before m_280072_, so m_280072_
		// draws over them.
		Dimension.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		X.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Y.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Z.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The two procedures are checked independently. If both are true, nsfgps.png is drawn over
		// sfgps.png; if neither is, only the zero-size suit_gps.png draw happens.
		if (SuitGPSSFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/sfgps.png"), this.f_97735_ + -190, this.f_97736_ + -121, 0, 0, 388, 240, 388, 240);
		if (SuitGpsNSFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/nsfgps.png"), this.f_97735_ + -190, this.f_97736_ + -121, 0, 0, 388, 240, 388, 240);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Only the first field whose m_93696_ is true, in the order Dimension, X, Y, Z, gets the
		// key. Its result is returned directly, so super.m_7933_ is skipped while any field
		// reports true.
		if (Dimension.m_93696_())
			return Dimension.m_7933_(key, b, c);
		if (X.m_93696_())
			return X.m_7933_(key, b, c);
		if (Y.m_93696_())
			return Y.m_7933_(key, b, c);
		if (Z.m_93696_())
			return Z.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// m_94120_ is forwarded to each field from the screen's m_181908_.
		Dimension.m_94120_();
		X.m_94120_();
		Y.m_94120_();
		Z.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before super.m_6574_ and written back afterwards into whichever EditBox
		// objects the fields then hold. Typed text therefore survives if m_7856_ runs again and
		// replaces the fields with fresh boxes.
		String DimensionValue = Dimension.m_94155_();
		String XValue = X.m_94155_();
		String YValue = Y.m_94155_();
		String ZValue = Z.m_94155_();
		super.m_6574_(minecraft, width, height);
		Dimension.m_94144_(DimensionValue);
		X.m_94144_(XValue);
		Y.m_94144_(YValue);
		Z.m_94144_(ZValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.suit_gps.label_saved_location"), 2, -59, -1, false);
		// Both strings are fetched from the procedures on every draw, so a change to the saved
		// location appears without reopening the screen.
		guiGraphics.m_280056_(f_96547_, SavedCoordsDimensionProcedure.execute(entity), 3, -44, -1, false);
		guiGraphics.m_280056_(f_96547_, SavedCoordsNumbersProcedure.execute(entity), 3, -30, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The fields are stacked 27 pixels apart, at y -57, -30, -3 and 24.
		Dimension = createTextField("Dimension", this.f_97735_ + -144, this.f_97736_ + -57);
		guistate.put("text:Dimension", Dimension);
		this.m_7787_(Dimension);
		X = createTextField("X", this.f_97735_ + -144, this.f_97736_ + -30);
		guistate.put("text:X", X);
		this.m_7787_(X);
		Y = createTextField("Y", this.f_97735_ + -144, this.f_97736_ + -3);
		guistate.put("text:Y", Y);
		this.m_7787_(Y);
		Z = createTextField("Z", this.f_97735_ + -144, this.f_97736_ + 24);
		guistate.put("text:Z", Z);
		this.m_7787_(Z);
		button_lock = Button.m_253074_(Component.m_237115_("gui.speedforce_by_yofadda.suit_gps.button_lock"), e -> {
			// The texts are read at press time. Unlike the other screens, there is no local
			// handleButtonAction call; after sending, m_6915_ is called on
			// Minecraft.m_91087_().f_91074_.
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SuitGPSButtonMessage(0, x, y, z, Dimension.m_94155_(), X.m_94155_(), Y.m_94155_(), Z.m_94155_()));
			Minecraft.m_91087_().f_91074_.m_6915_();
		}).m_252987_(this.f_97735_ + -109, this.f_97736_ + 51, 46, 20).m_253136_();
		guistate.put("button:button_lock", button_lock);
		this.m_142416_(button_lock);
	}

	private EditBox createTextField(String key, int x, int y) {
		// For example, the key "X" looks up "gui.speedforce_by_yofadda.suit_gps.X", and that
		// component's getString result becomes the hint.
		String suggestion = Component.m_237115_("gui.speedforce_by_yofadda.suit_gps." + key).getString();
		// The hint text is shown only while the field is empty
		EditBox box = new EditBox(this.f_96547_, x, y, 118, 18, Component.m_237113_("")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(suggestion);
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(suggestion);
				else
					this.m_94167_(null);
			}
		};
		// The hint is set once here because neither override has been called yet on the new box.
		box.m_94167_(suggestion);
		box.m_94199_(32767);
		return box;
	}
}
