/*
 * Builds a settings screen with no panel area: everything is placed by offsets, mostly negative,
 * from f_97735_ and f_97736_. It has three rows of paired checkbox image buttons, a storm button
 * and an icon toggle. Each widget's press sends a SpeedforceConfigButtonMessage with its own id (0
 * to 7) to the server and also passes the same id to handleButtonAction locally. The procedure
 * classes are asked again on every frame and every press, both to decide which checkbox image of
 * each pair is drawn and whether a press does anything. Every widget is also recorded in the
 * static guistate map shared with SpeedforceConfigMenu.
 */
package net.mcreator.speedforcebyyofadda.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SpeedforceConfigButtonMessage;
import net.mcreator.speedforcebyyofadda.procedures.ConfigDisplayWhichStormModeProcedure;
import net.mcreator.speedforcebyyofadda.procedures.ConfigNegSFOFFProcedure;
import net.mcreator.speedforcebyyofadda.procedures.ConfigNegSFONProcedure;
import net.mcreator.speedforcebyyofadda.procedures.ConfigSpeedforceOFFProcedure;
import net.mcreator.speedforcebyyofadda.procedures.ConfigSpeedforceONProcedure;
import net.mcreator.speedforcebyyofadda.procedures.TrollingOffProcedure;
import net.mcreator.speedforcebyyofadda.procedures.TrollingOnProcedure;
import net.mcreator.speedforcebyyofadda.world.inventory.SpeedforceConfigMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpeedforceConfigScreen extends AbstractContainerScreen<SpeedforceConfigMenu> {
	private final static HashMap<String, Object> guistate = SpeedforceConfigMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_disable_speedforce_storm;
	ImageButton imagebutton_configbox_checked;
	ImageButton imagebutton_configbox_checked1;
	ImageButton imagebutton_configbox_checked2;
	ImageButton imagebutton_configbox;
	ImageButton imagebutton_configbox1;
	ImageButton imagebutton_configbox2;
	ImageButton imagebutton_emptybutton;

	public SpeedforceConfigScreen(SpeedforceConfigMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes 0, the speedforce_config.png draw in m_7286_ covers no area. Labels,
		// icons and buttons therefore all sit around the f_97735_/f_97736_ point instead of inside
		// a textured panel.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("speedforce_by_yofadda:textures/screens/speedforce_config.png");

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
		// guileft.png is always drawn at (-1, 14). When ConfigDisplayWhichStormModeProcedure
		// returns true for the world, guiright.png is drawn on the same 16 by 16 spot on top of
		// it, so the procedure's result decides which icon shows. imagebutton_emptybutton covers
		// exactly this spot.
		guiGraphics.m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/guileft.png"), this.f_97735_ + -1, this.f_97736_ + 14, 0, 0, 16, 16, 16, 16);
		if (ConfigDisplayWhichStormModeProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/guiright.png"), this.f_97735_ + -1, this.f_97736_ + 14, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and true is returned, so the superclass never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three option labels sit at x -55 on rows -76, -58 and -40, matching the y offsets of
		// the checkbox pairs built in m_7856_. The last two labels flank the storm icon row near y
		// 14.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_reverse_flash_trolling_lol"), -55, -76, -4864, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_config"), -10, -103, -4864, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_enable_speedforce"), -55, -58, -4864, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_enable_negative_speedforce"), -55, -40, -768, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_speedforce_storm"), -34, -5, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_local"), -41, 18, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.label_universal"), 27, 18, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 goes both to the server and to handleButtonAction locally, the same pattern used by
		// every widget on this screen.
		button_disable_speedforce_storm = Button.m_253074_(Component.m_237115_("gui.speedforce_by_yofadda.speedforce_config.button_disable_speedforce_storm"), e -> {
			SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(0, x, y, z));
			SpeedforceConfigButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -63, this.f_97736_ + 44, 150, 20).m_253136_();
		// Each name key maps to the latest widget, because a later m_7856_ call overwrites the
		// earlier entry in the shared static map.
		guistate.put("button:button_disable_speedforce_storm", button_disable_speedforce_storm);
		this.m_142416_(button_disable_speedforce_storm);
		// Each option row has two 16 by 16 buttons: a checked box at x -82 and a plain box at x
		// -100. The ImageButton arguments give a 16 by 32 texture whose two states are 16 pixels
		// apart vertically.
		imagebutton_configbox_checked = new ImageButton(this.f_97735_ + -82, this.f_97736_ + -76, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox_checked.png"), 16, 32, e -> {
					// The procedure is evaluated again at press time instead of being remembered
					// from the last frame. A button that its m_88315_ override skips drawing still
					// takes clicks, but sends nothing while this check is false.
					if (TrollingOnProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(1, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// Only drawn while the matching procedure allows it
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (TrollingOnProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox_checked", imagebutton_configbox_checked);
		this.m_142416_(imagebutton_configbox_checked);
		// Row y -58 pairs ConfigSpeedforceONProcedure (id 2) with ConfigSpeedforceOFFProcedure's
		// box at x -100 (id 5).
		imagebutton_configbox_checked1 = new ImageButton(this.f_97735_ + -82, this.f_97736_ + -58, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox_checked1.png"), 16, 32, e -> {
					if (ConfigSpeedforceONProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(2, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConfigSpeedforceONProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox_checked1", imagebutton_configbox_checked1);
		this.m_142416_(imagebutton_configbox_checked1);
		// Row y -40 pairs ConfigNegSFONProcedure (id 3) with ConfigNegSFOFFProcedure's box at x
		// -100 (id 6).
		imagebutton_configbox_checked2 = new ImageButton(this.f_97735_ + -82, this.f_97736_ + -40, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox_checked2.png"), 16, 32, e -> {
					if (ConfigNegSFONProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(3, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConfigNegSFONProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox_checked2", imagebutton_configbox_checked2);
		this.m_142416_(imagebutton_configbox_checked2);
		// This is the start of the plain-box column at x -100, which uses ids 4 to 6 on the same
		// rows as ids 1 to 3. Row y -76 pairs TrollingOnProcedure (id 1) with TrollingOffProcedure
		// (id 4).
		imagebutton_configbox = new ImageButton(this.f_97735_ + -100, this.f_97736_ + -76, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox.png"), 16, 32, e -> {
					if (TrollingOffProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(4, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (TrollingOffProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox", imagebutton_configbox);
		this.m_142416_(imagebutton_configbox);
		imagebutton_configbox1 = new ImageButton(this.f_97735_ + -100, this.f_97736_ + -58, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox1.png"), 16, 32, e -> {
					if (ConfigSpeedforceOFFProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(5, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConfigSpeedforceOFFProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox1", imagebutton_configbox1);
		this.m_142416_(imagebutton_configbox1);
		imagebutton_configbox2 = new ImageButton(this.f_97735_ + -100, this.f_97736_ + -40, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_configbox2.png"), 16, 32, e -> {
					if (ConfigNegSFOFFProcedure.execute(entity)) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(6, x, y, z));
						SpeedforceConfigButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConfigNegSFOFFProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_configbox2", imagebutton_configbox2);
		this.m_142416_(imagebutton_configbox2);
		// This is the only image button with no procedure guard: it is always drawn, and every
		// press sends id 7. It lies over the guileft/guiright icon drawn in m_7286_, so that icon
		// is what the player clicks.
		imagebutton_emptybutton = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 14, 16, 16, 0, 0, 16,
				new ResourceLocation("speedforce_by_yofadda:textures/screens/atlas/imagebutton_emptybutton.png"), 16, 32, e -> {
					SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedforceConfigButtonMessage(7, x, y, z));
					SpeedforceConfigButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton", imagebutton_emptybutton);
		this.m_142416_(imagebutton_emptybutton);
	}
}
