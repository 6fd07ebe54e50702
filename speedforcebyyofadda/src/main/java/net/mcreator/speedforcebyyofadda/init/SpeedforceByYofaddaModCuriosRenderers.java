/*
 * Sets up client-side rendering of the KINETIC_DARK_MATTER_GENERATOR item in a Curios slot: it
 * registers a layer definition built by Modelkdmg's createBodyLayer and, during client setup,
 * binds KineticDarkMatterGeneratorRenderer to that item in the Curios renderer registry.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.client.model.Modelkdmg;
import net.mcreator.speedforcebyyofadda.client.renderer.KineticDarkMatterGeneratorRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModCuriosRenderers {

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		evt.registerLayerDefinition(SpeedforceByYofaddaModLayerDefinitions.KINETIC_DARK_MATTER_GENERATOR, Modelkdmg::createBodyLayer);
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// Calling get() on the item works here because client setup fires after item registration
		// has finished.
		CuriosRendererRegistry.register(SpeedforceByYofaddaModItems.KINETIC_DARK_MATTER_GENERATOR.get(), KineticDarkMatterGeneratorRenderer::new);
	}

}
