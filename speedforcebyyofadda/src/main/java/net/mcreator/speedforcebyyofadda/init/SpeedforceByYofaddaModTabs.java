/*
 * Defines three creative mode tabs for the mod and adds one block to an existing game tab. Each
 * tab is a deferred registry entry whose builder gets a translatable component, a lazily made
 * ItemStack and a callback listing its items, so item and block handles are read only after they
 * have been registered. The annotated class lets Forge call buildTabContentsVanilla while tab
 * contents are built, while REGISTRY still has to be attached to the mod bus for the three tabs to
 * exist.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Bus.MOD is required because BuildCreativeModeTabContentsEvent is fired on the mod bus;
 * subscribing on the Forge bus would leave the handler below never called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeedforceByYofaddaModTabs {
	/**
	 * Typed for CreativeModeTab and using the mod's namespace, so the tabs below get ids such as
	 * speedforce_by_yofadda:speedster_suits.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "speedforce_by_yofadda");
	/**
	 * The chained builder calls receive, in order, a translatable component keyed
	 * item_group.speedforce_by_yofadda.speedster_suits, a supplier making an ItemStack of the
	 * Flash suit chestplate, and a callback that fills the tab; m_257652_ finishes it. Every get()
	 * sits inside a lambda, so items are looked up when the tab is built, not when this class
	 * loads.
	 */
	public static final RegistryObject<CreativeModeTab> SPEEDSTER_SUITS = REGISTRY.register("speedster_suits",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.speedforce_by_yofadda.speedster_suits")).m_257737_(() -> new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				// Entries are added in the order written, four pieces per suit from helmet to
				// boots, and each handle appears once in this tab.
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get());
			})

					.m_257652_());
	/**
	 * Follows the same pattern, with FLASH_RING serving both as the lazily built stack and as the
	 * first entry.
	 */
	public static final RegistryObject<CreativeModeTab> FLASH_RINGS = REGISTRY.register("flash_rings",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.speedforce_by_yofadda.flash_rings")).m_257737_(() -> new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_FLASH.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_KID_FLASH.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_REVERSE_FLASH.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_ZOOM.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_STARK_SUIT.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_DEATHGRIP.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get());
			})

					.m_257652_());
	/**
	 * Mixes items and blocks; the stack supplier uses DARK_MATER_CAPSULE, and every handle listed
	 * must come from a register also hooked to the mod bus, or its get() fails when the tab is
	 * filled.
	 */
	public static final RegistryObject<CreativeModeTab> SPEED_FORCE_BY_YO_FADDA = REGISTRY.register("speed_force_by_yo_fadda",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.speedforce_by_yofadda.speed_force_by_yo_fadda")).m_257737_(() -> new ItemStack(SpeedforceByYofaddaModItems.DARK_MATER_CAPSULE.get())).m_257501_((parameters, tabData) -> {
				// Each Block handle is resolved and passed through m_5456_ before being added, the
				// same way for all four block entries in this tab and for the one in the handler
				// below.
				tabData.m_246326_(SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get().m_5456_());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DARK_MATER_CAPSULE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.KINETIC_DARK_MATTER_GENERATOR.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.TIME_SPACE_GPS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.LAB_COAT_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModBlocks.SPEEDFORCE_DAMPENER.get().m_5456_());
				tabData.m_246326_(SpeedforceByYofaddaModItems.FLASK.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.PDM_FLASK.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DM_FLASK.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.MECHANICAL_CAPSULE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.SUPER_COMPRESSED_DARK_MATTER_VIAL.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.SPEEDFORCE_HARVESTER_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.INJECTOR.get());
				tabData.m_246326_(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get().m_5456_());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DARK_MATTER.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.STAR_CAPACITOR.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.HYPER_CALLORIE_POWER_BAR.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.DARK_MATTER_ENERGY_CORE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.THERMO_WEAVE_FIBER.get());
				tabData.m_246326_(SpeedforceByYofaddaModBlocks.FABRICATOR.get().m_5456_());
				tabData.m_246326_(SpeedforceByYofaddaModItems.THERMO_WEAVE_COWL.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.THERMO_WEAVE_CHESTPLATE.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.THERMO_WEAVE_LEGGINGS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.THERMO_WEAVE_BOOTS.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.BLUE_PRINT_FLASH.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.BLUE_PRINT_KID_FLASH.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.BLUE_PRINT_DEATHGRIP.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.BLUE_PRINT_ZOOM_CW.get());
				tabData.m_246326_(SpeedforceByYofaddaModItems.REINFORCED_IRON_HELMET.get());
			})

					.m_257652_());

	/**
	 * Runs for each tab as its contents are built; the parameter is the event itself, used both to
	 * read which tab is being built and to add to it.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key is CreativeModeTabs.f_256788_ receives the block; for every other
		// tab, including the mod's own three, this handler adds nothing.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// This STARON is the block handle from SpeedforceByYofaddaModBlocks, separate from the
			// sound of the same name in SpeedforceByYofaddaModSounds.
			tabData.m_246326_(SpeedforceByYofaddaModBlocks.STARON.get().m_5456_());
		}
	}
}
