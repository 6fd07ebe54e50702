/*
 * Draws the speed readout and up to three speed bars near the bottom left before the vanilla GUI
 * is drawn. The local player goes to a display condition; if it holds, the speed string is drawn,
 * then three separate level checks each add one bar. GUI render state is set before drawing and
 * set back afterwards on every call.
 */
package net.mcreator.speedforcebyyofadda.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.speedforcebyyofadda.procedures.HUDSpeedLvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.HUDSpeedLvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.HUDSpeedLvl3Procedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedCalculationProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedHUDDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber that draws the speed HUD of a HUD helmet: the speed in BPS and one bar per
 * speed level reached.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpeedHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		// The scaled GUI height; both the text row and the bar row are offsets from the bottom
		// edge.
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This may be null. It is handed to every procedure as is, so they must accept a null
		// player.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are off while drawing, so the HUD sits over the scene.
		// Alpha blending is enabled for the textures.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// If this fails, neither the text nor the bars are drawn. Inside, the speed string is
		// drawn in colour -1, which has all bits set and so is opaque white, with no shadow.
		if (SpeedHUDDisplayConditionProcedure.execute(entity)) {
			// The bars use the slots of SpeedLevelsOverlay (x 15, 33 and 51 at h - 34), which
			// draws only without a HUD helmet; the speed text sits just above them.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SpeedCalculationProcedure.execute(entity), 15, h - 46, -1, false);
			// Worked example: with h = 240 the bars sit at y 206 and the text at y 194, 12 pixels
			// above them. Each bar is 16 wide and the slots are 18 apart, leaving a 2-pixel gap.
			if (HUDSpeedLvl1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speed_bar.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			// Each level is checked on its own. Nothing here requires level 1 before level 2, so
			// the procedures alone decide whether the bars fill in order.
			if (HUDSpeedLvl2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speed_bar.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			// The third slot starts at x 51 and ends at 66.
			if (HUDSpeedLvl3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speed_bar.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
		}
		// Restores depth, the default blending and an opaque white colour, whether or not the
		// condition held.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
