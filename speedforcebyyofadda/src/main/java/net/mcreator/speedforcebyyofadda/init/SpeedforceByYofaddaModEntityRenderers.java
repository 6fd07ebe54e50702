/*
 * Binds a renderer factory to every entity type from the entity registry class, on the client
 * only. When Forge fires the renderer registration event, each registered EntityType is paired
 * with a constructor reference that builds its renderer. Nineteen types use a dedicated mod
 * renderer, while the speed winds type reuses the vanilla thrown-item renderer.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitDeathgripRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitFlashRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitImpulseRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitKidFlashRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitReverseFlashRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitStarkRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.CompSuitZoomRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.DarkMatterProjRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.NegSpeedForceDoubleRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.NegSpeedforceSentryRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.ReverseFlashRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforceDoubleRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalBlackRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalBlueRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalGreenRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalPinkRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalRedRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforcePortalYellowRenderer;
import net.mcreator.speedforcebyyofadda.client.renderer.SpeedforceSentryRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT restricts this subscriber to the physical client, so the renderer classes referenced
 * here are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModEntityRenderers {
	/**
	 * Every one of the twenty RegistryObject fields is read here, so a new entity type added to
	 * the registry class needs a matching line or the client has no renderer for it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The factories are method references, so no renderer is built here; the event stores them
		// and calls each one later with a renderer context. The get() calls succeed because entity
		// registration has completed before this event fires.
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.DARK_MATTER_PROJ.get(), DarkMatterProjRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_SENTRY.get(), SpeedforceSentryRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_DOUBLE.get(), SpeedforceDoubleRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_BLUE.get(), SpeedforcePortalBlueRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_YELLOW.get(), SpeedforcePortalYellowRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_GREEN.get(), SpeedforcePortalGreenRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_PINK.get(), SpeedforcePortalPinkRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_RED.get(), SpeedforcePortalRedRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_BLACK.get(), SpeedforcePortalBlackRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.NEG_SPEED_FORCE_DOUBLE.get(), NegSpeedForceDoubleRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.NEG_SPEEDFORCE_SENTRY.get(), NegSpeedforceSentryRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_FLASH.get(), CompSuitFlashRenderer::new);
		// ThrownItemRenderer's generic bound requires the entity to be an Entity that also
		// implements ItemSupplier, so this line compiles only while SpeedWindsEntity keeps that
		// interface.
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.SPEED_WINDS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_KID_FLASH.get(), CompSuitKidFlashRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_REVERSE_FLASH.get(), CompSuitReverseFlashRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_ZOOM.get(), CompSuitZoomRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_STARK.get(), CompSuitStarkRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_DEATHGRIP.get(), CompSuitDeathgripRenderer::new);
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.COMP_SUIT_IMPULSE.get(), CompSuitImpulseRenderer::new);
		// The order of these calls does not matter; each call maps one type to one factory, and
		// the whole set is complete once this method returns.
		event.registerEntityRenderer(SpeedforceByYofaddaModEntities.REVERSE_FLASH.get(), ReverseFlashRenderer::new);
	}
}
