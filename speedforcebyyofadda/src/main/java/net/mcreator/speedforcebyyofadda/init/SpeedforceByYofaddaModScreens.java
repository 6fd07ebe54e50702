/*
 * During client setup, hands each of seven menu types from SpeedforceByYofaddaModMenus, paired
 * with a constructor reference for its screen class, to MenuScreens.m_96206_. All seven calls run
 * in one deferred batch.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.client.gui.CentrifugeGUIScreen;
import net.mcreator.speedforcebyyofadda.client.gui.FabricatorGUIScreen;
import net.mcreator.speedforcebyyofadda.client.gui.GPSGUIScreen;
import net.mcreator.speedforcebyyofadda.client.gui.SFDampenerGUIScreen;
import net.mcreator.speedforcebyyofadda.client.gui.STARGUIScreen;
import net.mcreator.speedforcebyyofadda.client.gui.SpeedforceConfigScreen;
import net.mcreator.speedforcebyyofadda.client.gui.SuitGPSScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// FMLClientSetupEvent handlers run on parallel worker threads. enqueueWork postpones this
		// lambda until the main thread runs the queued work after that phase, so these calls never
		// overlap with other mods' setup code.
		event.enqueueWork(() -> {
			// Each menu type is resolved with get(), which requires the menu registry to be filled
			// already. By the client setup phase, registration has finished.
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.STARGUI.get(), STARGUIScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.GPSGUI.get(), GPSGUIScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.SUIT_GPS.get(), SuitGPSScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.SF_DAMPENER_GUI.get(), SFDampenerGUIScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.CENTRIFUGE_GUI.get(), CentrifugeGUIScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.FABRICATOR_GUI.get(), FabricatorGUIScreen::new);
			MenuScreens.m_96206_(SpeedforceByYofaddaModMenus.SPEEDFORCE_CONFIG.get(), SpeedforceConfigScreen::new);
		});
	}
}
