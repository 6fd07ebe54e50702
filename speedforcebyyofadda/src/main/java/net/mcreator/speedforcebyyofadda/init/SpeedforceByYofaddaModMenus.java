/*
 * Registers the mod's menu types in a Forge DeferredRegister under the speedforce_by_yofadda
 * namespace. Each type is built with IForgeMenuType.create from a menu class constructor
 * reference. Other code reaches a menu type through these RegistryObject fields once registration
 * has run.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.world.inventory.CentrifugeGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.FabricatorGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.GPSGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.SFDampenerGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.STARGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.SpeedforceConfigMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.SuitGPSMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModMenus {
	/**
	 * Nothing here is created until REGISTRY is attached to an event bus and the registry event
	 * fires; the suppliers below run then, not when this class loads.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "speedforce_by_yofadda");
	/**
	 * IForgeMenuType.create takes a factory that also receives a FriendlyByteBuf. So each
	 * constructor referenced here must accept the window id, the player inventory and that buffer,
	 * which carries extra data sent when the menu opens.
	 */
	public static final RegistryObject<MenuType<STARGUIMenu>> STARGUI = REGISTRY.register("stargui", () -> IForgeMenuType.create(STARGUIMenu::new));
	public static final RegistryObject<MenuType<GPSGUIMenu>> GPSGUI = REGISTRY.register("gpsgui", () -> IForgeMenuType.create(GPSGUIMenu::new));
	public static final RegistryObject<MenuType<SuitGPSMenu>> SUIT_GPS = REGISTRY.register("suit_gps", () -> IForgeMenuType.create(SuitGPSMenu::new));
	public static final RegistryObject<MenuType<SFDampenerGUIMenu>> SF_DAMPENER_GUI = REGISTRY.register("sf_dampener_gui", () -> IForgeMenuType.create(SFDampenerGUIMenu::new));
	public static final RegistryObject<MenuType<CentrifugeGUIMenu>> CENTRIFUGE_GUI = REGISTRY.register("centrifuge_gui", () -> IForgeMenuType.create(CentrifugeGUIMenu::new));
	public static final RegistryObject<MenuType<FabricatorGUIMenu>> FABRICATOR_GUI = REGISTRY.register("fabricator_gui", () -> IForgeMenuType.create(FabricatorGUIMenu::new));
	public static final RegistryObject<MenuType<SpeedforceConfigMenu>> SPEEDFORCE_CONFIG = REGISTRY.register("speedforce_config", () -> IForgeMenuType.create(SpeedforceConfigMenu::new));
}
