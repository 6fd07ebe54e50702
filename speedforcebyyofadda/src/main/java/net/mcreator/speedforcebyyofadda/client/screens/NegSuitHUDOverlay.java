package net.mcreator.speedforcebyyofadda.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.speedforcebyyofadda.procedures.NegSpeedHUDDisplayProcedure;
import net.mcreator.speedforcebyyofadda.procedures.NegSpeedLvl1Procedure;
import net.mcreator.speedforcebyyofadda.procedures.NegSpeedLvl2Procedure;
import net.mcreator.speedforcebyyofadda.procedures.NegSpeedLvl3Procedure;
import net.mcreator.speedforcebyyofadda.procedures.NegSpeedforceLvlsDisplayConditionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.NegSuitHUDDisplayConditionProcedure;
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
 * Client-only subscriber that draws the Negative Speed Force HUD: the negative speed bars with a HUD
 * helmet, and the negative level icon without one.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class NegSuitHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The bars use the slots of SpeedLevelsOverlay: x 15, 33 and 51 at h - 34.
		if (NegSuitHUDDisplayConditionProcedure.execute(entity)) {
			if (NegSpeedHUDDisplayProcedure.execute(entity)) {
				if (NegSpeedLvl1Procedure.execute(entity))
					event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/neg_speed_bar.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
				if (NegSpeedLvl2Procedure.execute(entity))
					event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/neg_speed_bar.png"), 33, h - 34, 0, 0, 16, 16, 16, 16);
				if (NegSpeedLvl3Procedure.execute(entity))
					event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/neg_speed_bar.png"), 51, h - 34, 0, 0, 16, 16, 16, 16);
			}
		}
		// This condition requires no HUD helmet, so it can never hold together with the one above.
		// It is tested on its own and draws one icon in the first slot.
		if (NegSpeedforceLvlsDisplayConditionProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/neg_speedlvl.png"), 15, h - 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
