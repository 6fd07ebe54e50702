/*
 * Draws the suit HUD onto the screen before each GUI frame. The handler reads the local player,
 * which may be null, switches depth testing and depth writes off and turns on alpha blending. It
 * then draws the four text lines only when SuitHUDDisplayCondition passes, and the buildup icon
 * only when DMBuildupDisplayCondition passes. Every change it makes to the render state is undone
 * at the end, and each procedure is handed the same player reference, null included.
 */
package net.mcreator.speedforcebyyofadda.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.speedforcebyyofadda.procedures.DMBuildupDisplayConditionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitHUDDirectionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitHUDDisplayConditionProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitHUDXCoordsProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitHUDYCoordsProcedure;
import net.mcreator.speedforcebyyofadda.procedures.SuitHUDZCoordsProcedure;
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
 * Client-only subscriber that draws the suit HUD of a HUD helmet: the player's coordinates and
 * facing, and the dark matter buildup icon.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SuitHUDOverlay {
	/**
	 * Forge registers this static method on the client event bus through the class annotation; the
	 * Pre event fires before the game's own GUI layers draw.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The null check below is needed because this runs on every frame, and with no player the
		// position fields keep their defaults of null and 0.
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
		// Colour is mixed by source alpha while the alpha channel takes the source value as is: a
		// red of 1 at alpha 0.5 over a red of 0 gives 1*0.5 + 0*0.5 = 0.5.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// One line each at the top left, 10 apart: X, Y, Z, then the compass letter.
		if (SuitHUDDisplayConditionProcedure.execute(entity)) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SuitHUDXCoordsProcedure.execute(entity), 15, 15, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SuitHUDYCoordsProcedure.execute(entity), 15, 25, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SuitHUDZCoordsProcedure.execute(entity), 15, 35, -1, false);
			// The direction line sits at y 45; the buildup icon below starts at y 57 and is 16 by
			// 16.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SuitHUDDirectionProcedure.execute(entity), 15, 45, -1, false);
		}
		// Tested on its own, since it also holds with Negative Speed Force, where the suit HUD
		// above does not.
		if (DMBuildupDisplayConditionProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("speedforce_by_yofadda:textures/screens/dark_matter_buildup.png"), 15, 57, 0, 0, 16, 16, 16, 16);
		// Undo each change made above, so the GUI drawn after this event starts with depth testing
		// and writing on, default blending, blending off and an unchanged shader colour.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
