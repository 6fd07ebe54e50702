/*
 * Draws the speed-level HUD on the client each time the GUI is about to render. The handler reads
 * the local player and sets blending and depth state. It then asks a chain of procedures which
 * textures and which text value to show, and finally restores the render state. One gate procedure
 * decides whether anything appears at all. The procedures hold all the decision logic; this class
 * only fixes textures and positions.
 */
package net.mcreator.speedforcebyyofadda.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.speedforcebyyofadda.procedures.CLvl1Lvl0Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl1Lvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl1Lvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl2Lvl0Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl2Lvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl2Lvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl3Lvl0Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl3Lvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl3Lvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl4Lvl0Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl4Lvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.CLvl4Lvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.KDMGNumberProcedure;
import net.mcreator.speedforcebyyofadda.procedures.KDMGOVDisplayConditionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedLvl0DisplayProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedLvl2DisplayProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SpeedforceLvlsDisplayConditionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.Speedlvl1DisplayProcedure;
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
 * Subscribed for the client dist only, so this handler is not registered on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpeedLevelsOverlay {
	/**
	 * The Pre phase fires before the game's own GUI layers render, so those layers are drawn after
	 * this overlay.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every texture below is placed at h - 34, so the row moves with this window value; with h
		// = 240 the row sits at y = 206.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This may be null, in which case the render setup still runs and the null is passed to
		// the gate procedure.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes go off and blending goes on before anything is drawn.
		// This way, textures in the same slot stack in call order and translucent pixels mix with
		// what is behind them. The block at the end undoes each change; if it were left in place,
		// the state would carry into whatever renders next.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// When this returns false nothing is drawn, but the state reset after the block still
		// runs.
		if (SpeedforceLvlsDisplayConditionProcedure.execute(entity)) {
			// Slots are 18 apart, at x = 15, 33 and 51. Because the ifs are independent and depth
			// testing is off, a later texture covers an earlier one in the same slot. For example,
			// if both SpeedLvl0Display and CLvl2Lvl0 return true, c_speedlvl2 ends up over
			// speedlvl.png at x = 15.
			if (SpeedLvl0DisplayProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speedlvl.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			if (Speedlvl1DisplayProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speedlvl.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			if (SpeedLvl2DisplayProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/speedlvl.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			// Each CLvlNLvlM procedure pairs texture c_speedlvlN with slot M (0 → 15, 1 → 33, 2 →
			// 51), and the level-4 group is drawn last.
			if (CLvl1Lvl0Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl1.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl1Lvl1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl1.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl1Lvl2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl1.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl2Lvl0Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl2.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl2Lvl1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl2.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl2Lvl2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl2.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl3Lvl0Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl3.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl3Lvl1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl3.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl3Lvl2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl3.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl4Lvl0Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl4.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl4Lvl1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl4.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
			if (CLvl4Lvl2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/c_speedlvl4.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			// The text uses the fixed position 24, 35 rather than one based on h.
			// KDMGNumberProcedure is only called when its display condition is true.
			if (KDMGOVDisplayConditionProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, KDMGNumberProcedure.execute(entity), 24, 35, -16711681, false);
		}
		// Resets depth writes, blend function, depth test, blending and shader colour, so later
		// GUI rendering does not inherit this handler's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
