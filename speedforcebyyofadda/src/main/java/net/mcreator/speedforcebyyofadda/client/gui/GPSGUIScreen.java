/*
 * Client screen for a GPS menu that collects a dimension and X, Y, Z coordinates in four text
 * boxes and shows the player's saved coordinates. Key presses go to the first box that reports
 * focus, each box is updated every tick through m_181908_, and m_6574_ carries the typed text
 * across a resize. The lock button reads all four boxes at click time. It then sends a
 * GPSGUIButtonMessage to the server and runs handleButtonAction locally with the same values. The
 * boxes and the button are stored in the menu's static guistate map under "text:" and "button:"
 * keys.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.GPSGUIButtonMessage;
import net.mcreator.speedforcebyyofadda.procedures.SavedCoordsDimensionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SavedCoordsNumbersProcedure;
import net.mcreator.speedforcebyyofadda.world.inventory.GPSGUIMenu;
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

public class GPSGUIScreen extends AbstractContainerScreen<GPSGUIMenu> {
	/**
	 * Static and shared with GPSGUIMenu; each m_7856_ call replaces the four "text:" entries and
	 * the button entry with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = GPSGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * All four boxes stay null until m_7856_ assigns them, and m_88315_, m_7933_, m_181908_ and
	 * m_6574_ dereference them directly, so those rely on m_7856_ having run first.
	 */
	EditBox X;
	EditBox Y;
	EditBox Z;
	EditBox Dimension;
	Button button_lock_coordinates;

	public GPSGUIScreen(GPSGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, and m_7286_ passes these zeros as the background draw's sizes;
		// widgets are placed by plain offsets from f_97735_/f_97736_, many of them negative (the X
		// box at -207, -3).
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/gpsgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn after the superclass pass and before m_280072_, so m_280072_ output
		// appears above them.
		X.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Y.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Z.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Dimension.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Focus is checked in the fixed order X, Y, Z, Dimension. The first box whose m_93696_ is
		// true gets the key, and its result is returned. For example, with Y focused a key goes to
		// Y, and neither Z, Dimension nor super.m_7933_ is called.
		if (X.m_93696_())
			return X.m_7933_(key, b, c);
		if (Y.m_93696_())
			return Y.m_7933_(key, b, c);
		if (Z.m_93696_())
			return Z.m_7933_(key, b, c);
		if (Dimension.m_93696_())
			return Dimension.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box is updated once per tick, after the superclass.
		X.m_94120_();
		Y.m_94120_();
		Z.m_94120_();
		Dimension.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is read before the superclass call and written back after it through the fields, so
		// if super replaces the boxes, the new ones still receive the typed values; an empty box
		// restores as empty.
		String XValue = X.m_94155_();
		String YValue = Y.m_94155_();
		String ZValue = Z.m_94155_();
		String DimensionValue = Dimension.m_94155_();
		super.m_6574_(minecraft, width, height);
		X.m_94144_(XValue);
		Y.m_94144_(YValue);
		Z.m_94144_(ZValue);
		Dimension.m_94144_(DimensionValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels use fixed offsets, mostly negative, for example the X label at (-183, -21); each
		// is a translated component.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.label_dimension"), -22, -82, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.label_x_coordinate"), -183, -21, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.label_y_coordinate"), -28, -20, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.label_z_coordinate"), 121, -19, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.label_saved_coordinates"), -205, -112, -16711907, false);
		// Both procedures are called with the player on every label pass, so the saved dimension
		// and numbers shown follow the player's data without reopening the screen.
		guiGraphics.m_280056_(f_96547_, SavedCoordsDimensionProcedure.execute(entity), -205, -97, -1, false);
		guiGraphics.m_280056_(f_96547_, SavedCoordsNumbersProcedure.execute(entity), -205, -83, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The anonymous subclass keeps a hint visible only while the box is empty. After either
		// overridden method runs its superclass logic, an empty m_94155_ value sets the translated
		// name through m_94167_, and any text sets null. For example, typing "1" clears the hint,
		// and deleting back to "" restores it.
		X = new EditBox(this.f_96547_, this.f_97735_ - 207, this.f_97736_ - 3, 118, 18, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.X")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.X").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.X").getString());
				else
					m_94167_(null);
			}
		};
		// The box starts empty, so the hint is set once up front; the overrides only react to
		// later changes.
		X.m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.X").getString());
		X.m_94199_(32767);
		guistate.put("text:X", X);
		this.m_7787_(this.X);
		// Y, Z and Dimension repeat the X pattern with their own translation keys; Y and Z share
		// the X row (-3) at -57 and 90, while Dimension sits at (-57, -65).
		Y = new EditBox(this.f_96547_, this.f_97735_ - 57, this.f_97736_ - 3, 118, 18, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Y")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Y").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Y").getString());
				else
					m_94167_(null);
			}
		};
		Y.m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Y").getString());
		Y.m_94199_(32767);
		guistate.put("text:Y", Y);
		this.m_7787_(this.Y);
		Z = new EditBox(this.f_96547_, this.f_97735_ + 90, this.f_97736_ - 3, 118, 18, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Z")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Z").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Z").getString());
				else
					m_94167_(null);
			}
		};
		Z.m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Z").getString());
		Z.m_94199_(32767);
		guistate.put("text:Z", Z);
		this.m_7787_(this.Z);
		Dimension = new EditBox(this.f_96547_, this.f_97735_ - 57, this.f_97736_ - 65, 118, 18, Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Dimension")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Dimension").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Dimension").getString());
				else
					m_94167_(null);
			}
		};
		Dimension.m_94167_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.Dimension").getString());
		Dimension.m_94199_(32767);
		guistate.put("text:Dimension", Dimension);
		this.m_7787_(this.Dimension);
		button_lock_coordinates = Button.m_253074_(Component.m_237115_("gui.speedforce_by_yofadda.gpsgui.button_lock_coordinates"), e -> {
			// The four box values are read when the button is clicked, not when the screen opened,
			// and are passed in the order Dimension, X, Y, Z after id 0 and the block position.
			// The server message goes out before the local handleButtonAction call.
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new GPSGUIButtonMessage(0, x, y, z, Dimension.m_94155_(), X.m_94155_(), Y.m_94155_(), Z.m_94155_()));
			GPSGUIButtonMessage.handleButtonAction(entity, 0, x, y, z, Dimension.m_94155_(), X.m_94155_(), Y.m_94155_(), Z.m_94155_());
		}).m_252987_(this.f_97735_ - 51, this.f_97736_ + 47, 108, 20).m_253136_();
		guistate.put("button:button_lock_coordinates", button_lock_coordinates);
		this.m_142416_(button_lock_coordinates);
	}
}
