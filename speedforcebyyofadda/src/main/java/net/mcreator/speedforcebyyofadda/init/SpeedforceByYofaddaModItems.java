/*
 * Registers the mod's items with Forge through a single DeferredRegister and exposes each one as a
 * static RegistryObject handle that other code can resolve with get() once registration has run.
 * Each entry pairs a registry name with a supplier. The supplier is not called while this class
 * initialises, only later, when Forge fires item registration for REGISTRY, so building the item
 * objects is deferred. Block items come in two forms. The block helper wraps a block in a plain
 * BlockItem, while several entries build dedicated display item classes. Both kinds take their
 * name from the block's id and resolve the block only inside the supplier.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.block.display.FabricatorDisplayItem;
import net.mcreator.speedforcebyyofadda.block.display.FabricatorONDisplayItem;
import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeDisplayItem;
import net.mcreator.speedforcebyyofadda.block.display.SFCentrifugeFullDisplayItem;
import net.mcreator.speedforcebyyofadda.block.display.STARONDisplayItem;
import net.mcreator.speedforcebyyofadda.block.display.SpatiotemporalAnomolyReactorDisplayItem;
import net.mcreator.speedforcebyyofadda.item.BluePrintDeathgripItem;
import net.mcreator.speedforcebyyofadda.item.BluePrintFlashItem;
import net.mcreator.speedforcebyyofadda.item.BluePrintKidFlashItem;
import net.mcreator.speedforcebyyofadda.item.BluePrintZoomCWItem;
import net.mcreator.speedforcebyyofadda.item.CONFIGGGItem;
import net.mcreator.speedforcebyyofadda.item.DMFlaskItem;
import net.mcreator.speedforcebyyofadda.item.DarkMaterCapsuleItem;
import net.mcreator.speedforcebyyofadda.item.DarkMatterEnergyCoreItem;
import net.mcreator.speedforcebyyofadda.item.DarkMatterItem;
import net.mcreator.speedforcebyyofadda.item.DeathgripSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.DeathgripSuitItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingDeathgripItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingFlashItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingImpulseItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingKidFlashItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingReverseFlashItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingStarkSuitItem;
import net.mcreator.speedforcebyyofadda.item.FlashRingZoomItem;
import net.mcreator.speedforcebyyofadda.item.FlashStarkSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.FlashStarkSuitItem;
import net.mcreator.speedforcebyyofadda.item.FlashSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.FlashSuitItem;
import net.mcreator.speedforcebyyofadda.item.FlaskItem;
import net.mcreator.speedforcebyyofadda.item.HyperCalloriePowerBarItem;
import net.mcreator.speedforcebyyofadda.item.ImpulseSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.ImpulseSuitItem;
import net.mcreator.speedforcebyyofadda.item.InjectorItem;
import net.mcreator.speedforcebyyofadda.item.InjectorSpeedforceItem;
import net.mcreator.speedforcebyyofadda.item.KidFlashSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.KidFlashSuitItem;
import net.mcreator.speedforcebyyofadda.item.KineticDarkMatterGeneratorItem;
import net.mcreator.speedforcebyyofadda.item.LabCoatItem;
import net.mcreator.speedforcebyyofadda.item.MechanicalCapsuleItem;
import net.mcreator.speedforcebyyofadda.item.PDMFlaskItem;
import net.mcreator.speedforcebyyofadda.item.ReinforcedIronHelmetItem;
import net.mcreator.speedforcebyyofadda.item.ReverseFlashSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.ReverseFlashSuitItem;
import net.mcreator.speedforcebyyofadda.item.SFToggleItem;
import net.mcreator.speedforcebyyofadda.item.STARCapacitorItem;
import net.mcreator.speedforcebyyofadda.item.SpeedforceHarvesterChargedItem;
import net.mcreator.speedforcebyyofadda.item.SpeedforceHarvesterItem;
import net.mcreator.speedforcebyyofadda.item.SuperCompressedDarkMatterVialItem;
import net.mcreator.speedforcebyyofadda.item.ThermoWeaveBootsItem;
import net.mcreator.speedforcebyyofadda.item.ThermoWeaveChestplateItem;
import net.mcreator.speedforcebyyofadda.item.ThermoWeaveCowlItem;
import net.mcreator.speedforcebyyofadda.item.ThermoWeaveFiberItem;
import net.mcreator.speedforcebyyofadda.item.ThermoWeaveLeggingsItem;
import net.mcreator.speedforcebyyofadda.item.TimeSpaceGPSItem;
import net.mcreator.speedforcebyyofadda.item.ZoomCWSuitINVItem;
import net.mcreator.speedforcebyyofadda.item.ZoomCWSuitItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loading this class runs every register call below, top to bottom. Because the suppliers wait for
 * the registration event, loading the class early creates no item objects, only handles.
 */
public class SpeedforceByYofaddaModItems {
	/**
	 * The register is created for ForgeRegistries.ITEMS under the namespace speedforce_by_yofadda,
	 * so each name passed to register becomes speedforce_by_yofadda:<name>. For example, sf_toggle
	 * ends up as speedforce_by_yofadda:sf_toggle. This field must stay the first static field,
	 * because every later initialiser calls REGISTRY.register, and a static field read before its
	 * own initialiser has run is still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "speedforce_by_yofadda");
	/**
	 * register hands back the handle at once, but new SFToggleItem() runs only when the supplier
	 * is invoked at registration time. Calling SF_TOGGLE.get() before then fails instead of
	 * returning an item. Renaming any of these string names changes the id stored in saved
	 * inventories, so items saved under the old name are no longer found.
	 */
	public static final RegistryObject<Item> SF_TOGGLE = REGISTRY.register("sf_toggle", () -> new SFToggleItem());
	/**
	 * The registry name is whatever m_135815_ yields for the block's id, so this item's name
	 * follows the block's name. getId() can be called during class initialisation because a
	 * RegistryObject carries its id from creation. SPATIOTEMPORAL_ANOMOLY_REACTOR.get() stays
	 * inside the supplier because Forge registers blocks before items, so the block exists by the
	 * time the supplier runs.
	 */
	public static final RegistryObject<Item> SPATIOTEMPORAL_ANOMOLY_REACTOR = REGISTRY.register(SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.getId().m_135815_(),
			() -> new SpatiotemporalAnomolyReactorDisplayItem(SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get(), new Item.Properties()));
	/**
	 * Uses the same id-derived naming and lazy block lookup as the reactor entry. Each display
	 * item receives a fresh Item.Properties with no settings changed.
	 */
	public static final RegistryObject<Item> STARON = REGISTRY.register(SpeedforceByYofaddaModBlocks.STARON.getId().m_135815_(), () -> new STARONDisplayItem(SpeedforceByYofaddaModBlocks.STARON.get(), new Item.Properties()));
	public static final RegistryObject<Item> DARK_MATER_CAPSULE = REGISTRY.register("dark_mater_capsule", () -> new DarkMaterCapsuleItem());
	public static final RegistryObject<Item> KINETIC_DARK_MATTER_GENERATOR = REGISTRY.register("kinetic_dark_matter_generator", () -> new KineticDarkMatterGeneratorItem());
	public static final RegistryObject<Item> TIME_SPACE_GPS = REGISTRY.register("time_space_gps", () -> new TimeSpaceGPSItem());
	/**
	 * Only the chestplate piece of LabCoatItem is registered here. Its nested Chestplate class is
	 * built with no arguments, like the suit pieces further down.
	 */
	public static final RegistryObject<Item> LAB_COAT_CHESTPLATE = REGISTRY.register("lab_coat_chestplate", () -> new LabCoatItem.Chestplate());
	public static final RegistryObject<Item> FLASH_RING = REGISTRY.register("flash_ring", () -> new FlashRingItem());
	public static final RegistryObject<Item> FLASH_RING_FLASH = REGISTRY.register("flash_ring_flash", () -> new FlashRingFlashItem());
	/**
	 * Goes through the block helper, so this entry gets a plain BlockItem rather than a dedicated
	 * display item class. Its name still comes from the block's id.
	 */
	public static final RegistryObject<Item> SPEEDFORCE_DAMPENER = block(SpeedforceByYofaddaModBlocks.SPEEDFORCE_DAMPENER);
	/**
	 * A different block object gets its own separate BlockItem entry, named after that block's own
	 * id rather than after SPEEDFORCE_DAMPENER.
	 */
	public static final RegistryObject<Item> SF_DAMP_ON = block(SpeedforceByYofaddaModBlocks.SF_DAMP_ON);
	public static final RegistryObject<Item> FLASH_RING_KID_FLASH = REGISTRY.register("flash_ring_kid_flash", () -> new FlashRingKidFlashItem());
	public static final RegistryObject<Item> FLASH_RING_REVERSE_FLASH = REGISTRY.register("flash_ring_reverse_flash", () -> new FlashRingReverseFlashItem());
	public static final RegistryObject<Item> FLASH_RING_ZOOM = REGISTRY.register("flash_ring_zoom", () -> new FlashRingZoomItem());
	public static final RegistryObject<Item> FLASH_RING_STARK_SUIT = REGISTRY.register("flash_ring_stark_suit", () -> new FlashRingStarkSuitItem());
	public static final RegistryObject<Item> FLASK = REGISTRY.register("flask", () -> new FlaskItem());
	public static final RegistryObject<Item> PDM_FLASK = REGISTRY.register("pdm_flask", () -> new PDMFlaskItem());
	public static final RegistryObject<Item> DM_FLASK = REGISTRY.register("dm_flask", () -> new DMFlaskItem());
	public static final RegistryObject<Item> MECHANICAL_CAPSULE = REGISTRY.register("mechanical_capsule", () -> new MechanicalCapsuleItem());
	public static final RegistryObject<Item> SUPER_COMPRESSED_DARK_MATTER_VIAL = REGISTRY.register("super_compressed_dark_matter_vial", () -> new SuperCompressedDarkMatterVialItem());
	/**
	 * The harvester appears twice: as a Chestplate nested class here and as
	 * SpeedforceHarvesterChargedItem on the next line. Because the two have different names and
	 * classes, they are distinct registry entries, not one item holding a state.
	 */
	public static final RegistryObject<Item> SPEEDFORCE_HARVESTER_CHESTPLATE = REGISTRY.register("speedforce_harvester_chestplate", () -> new SpeedforceHarvesterItem.Chestplate());
	public static final RegistryObject<Item> SPEEDFORCE_HARVESTER_CHARGED = REGISTRY.register("speedforce_harvester_charged", () -> new SpeedforceHarvesterChargedItem());
	public static final RegistryObject<Item> INJECTOR = REGISTRY.register("injector", () -> new InjectorItem());
	public static final RegistryObject<Item> INJECTOR_SPEEDFORCE = REGISTRY.register("injector_speedforce", () -> new InjectorSpeedforceItem());
	/**
	 * SF_CENTRIFUGE and SF_CENTRIFUGE_FULL wrap two different blocks, each with its own display
	 * item class. They are therefore separate items whose names come from their respective block
	 * ids.
	 */
	public static final RegistryObject<Item> SF_CENTRIFUGE = REGISTRY.register(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.getId().m_135815_(),
			() -> new SFCentrifugeDisplayItem(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get(), new Item.Properties()));
	public static final RegistryObject<Item> SF_CENTRIFUGE_FULL = REGISTRY.register(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.getId().m_135815_(),
			() -> new SFCentrifugeFullDisplayItem(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.get(), new Item.Properties()));
	public static final RegistryObject<Item> DARK_MATTER = REGISTRY.register("dark_matter", () -> new DarkMatterItem());
	public static final RegistryObject<Item> STAR_CAPACITOR = REGISTRY.register("star_capacitor", () -> new STARCapacitorItem());
	/**
	 * Each suit is registered as four entries (helmet, chestplate, leggings and boots), each built
	 * from a nested class of the suit's item class. The names follow <suit>_<piece>; for example,
	 * flash_suit with Boots gives flash_suit_boots.
	 */
	public static final RegistryObject<Item> FLASH_SUIT_HELMET = REGISTRY.register("flash_suit_helmet", () -> new FlashSuitItem.Helmet());
	public static final RegistryObject<Item> FLASH_SUIT_CHESTPLATE = REGISTRY.register("flash_suit_chestplate", () -> new FlashSuitItem.Chestplate());
	public static final RegistryObject<Item> FLASH_SUIT_LEGGINGS = REGISTRY.register("flash_suit_leggings", () -> new FlashSuitItem.Leggings());
	public static final RegistryObject<Item> FLASH_SUIT_BOOTS = REGISTRY.register("flash_suit_boots", () -> new FlashSuitItem.Boots());
	/**
	 * Each INV group mirrors a suit with a separate item class and an _inv_ infix in every name.
	 * For example, flash_suit_inv_helmet is a different entry from flash_suit_helmet, so each of
	 * the two can be obtained, saved or renamed on its own.
	 */
	public static final RegistryObject<Item> FLASH_SUIT_INV_HELMET = REGISTRY.register("flash_suit_inv_helmet", () -> new FlashSuitINVItem.Helmet());
	public static final RegistryObject<Item> FLASH_SUIT_INV_CHESTPLATE = REGISTRY.register("flash_suit_inv_chestplate", () -> new FlashSuitINVItem.Chestplate());
	public static final RegistryObject<Item> FLASH_SUIT_INV_LEGGINGS = REGISTRY.register("flash_suit_inv_leggings", () -> new FlashSuitINVItem.Leggings());
	public static final RegistryObject<Item> FLASH_SUIT_INV_BOOTS = REGISTRY.register("flash_suit_inv_boots", () -> new FlashSuitINVItem.Boots());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_HELMET = REGISTRY.register("reverse_flash_suit_helmet", () -> new ReverseFlashSuitItem.Helmet());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_CHESTPLATE = REGISTRY.register("reverse_flash_suit_chestplate", () -> new ReverseFlashSuitItem.Chestplate());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_LEGGINGS = REGISTRY.register("reverse_flash_suit_leggings", () -> new ReverseFlashSuitItem.Leggings());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_BOOTS = REGISTRY.register("reverse_flash_suit_boots", () -> new ReverseFlashSuitItem.Boots());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_INV_HELMET = REGISTRY.register("reverse_flash_suit_inv_helmet", () -> new ReverseFlashSuitINVItem.Helmet());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_INV_CHESTPLATE = REGISTRY.register("reverse_flash_suit_inv_chestplate", () -> new ReverseFlashSuitINVItem.Chestplate());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_INV_LEGGINGS = REGISTRY.register("reverse_flash_suit_inv_leggings", () -> new ReverseFlashSuitINVItem.Leggings());
	public static final RegistryObject<Item> REVERSE_FLASH_SUIT_INV_BOOTS = REGISTRY.register("reverse_flash_suit_inv_boots", () -> new ReverseFlashSuitINVItem.Boots());
	/**
	 * For ZoomCW the registry names use zoom_cw. The Java class and the name string are written
	 * independently, so the compiler cannot catch a mismatch between them.
	 */
	public static final RegistryObject<Item> ZOOM_CW_SUIT_HELMET = REGISTRY.register("zoom_cw_suit_helmet", () -> new ZoomCWSuitItem.Helmet());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_CHESTPLATE = REGISTRY.register("zoom_cw_suit_chestplate", () -> new ZoomCWSuitItem.Chestplate());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_LEGGINGS = REGISTRY.register("zoom_cw_suit_leggings", () -> new ZoomCWSuitItem.Leggings());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_BOOTS = REGISTRY.register("zoom_cw_suit_boots", () -> new ZoomCWSuitItem.Boots());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_INV_HELMET = REGISTRY.register("zoom_cw_suit_inv_helmet", () -> new ZoomCWSuitINVItem.Helmet());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_INV_CHESTPLATE = REGISTRY.register("zoom_cw_suit_inv_chestplate", () -> new ZoomCWSuitINVItem.Chestplate());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_INV_LEGGINGS = REGISTRY.register("zoom_cw_suit_inv_leggings", () -> new ZoomCWSuitINVItem.Leggings());
	public static final RegistryObject<Item> ZOOM_CW_SUIT_INV_BOOTS = REGISTRY.register("zoom_cw_suit_inv_boots", () -> new ZoomCWSuitINVItem.Boots());
	public static final RegistryObject<Item> KID_FLASH_SUIT_HELMET = REGISTRY.register("kid_flash_suit_helmet", () -> new KidFlashSuitItem.Helmet());
	public static final RegistryObject<Item> KID_FLASH_SUIT_CHESTPLATE = REGISTRY.register("kid_flash_suit_chestplate", () -> new KidFlashSuitItem.Chestplate());
	public static final RegistryObject<Item> KID_FLASH_SUIT_LEGGINGS = REGISTRY.register("kid_flash_suit_leggings", () -> new KidFlashSuitItem.Leggings());
	public static final RegistryObject<Item> KID_FLASH_SUIT_BOOTS = REGISTRY.register("kid_flash_suit_boots", () -> new KidFlashSuitItem.Boots());
	public static final RegistryObject<Item> KID_FLASH_SUIT_INV_HELMET = REGISTRY.register("kid_flash_suit_inv_helmet", () -> new KidFlashSuitINVItem.Helmet());
	public static final RegistryObject<Item> KID_FLASH_SUIT_INV_CHESTPLATE = REGISTRY.register("kid_flash_suit_inv_chestplate", () -> new KidFlashSuitINVItem.Chestplate());
	public static final RegistryObject<Item> KID_FLASH_SUIT_INV_LEGGINGS = REGISTRY.register("kid_flash_suit_inv_leggings", () -> new KidFlashSuitINVItem.Leggings());
	public static final RegistryObject<Item> KID_FLASH_SUIT_INV_BOOTS = REGISTRY.register("kid_flash_suit_inv_boots", () -> new KidFlashSuitINVItem.Boots());
	public static final RegistryObject<Item> IMPULSE_SUIT_HELMET = REGISTRY.register("impulse_suit_helmet", () -> new ImpulseSuitItem.Helmet());
	public static final RegistryObject<Item> IMPULSE_SUIT_CHESTPLATE = REGISTRY.register("impulse_suit_chestplate", () -> new ImpulseSuitItem.Chestplate());
	public static final RegistryObject<Item> IMPULSE_SUIT_LEGGINGS = REGISTRY.register("impulse_suit_leggings", () -> new ImpulseSuitItem.Leggings());
	public static final RegistryObject<Item> IMPULSE_SUIT_BOOTS = REGISTRY.register("impulse_suit_boots", () -> new ImpulseSuitItem.Boots());
	public static final RegistryObject<Item> IMPULSE_SUIT_INV_HELMET = REGISTRY.register("impulse_suit_inv_helmet", () -> new ImpulseSuitINVItem.Helmet());
	public static final RegistryObject<Item> IMPULSE_SUIT_INV_CHESTPLATE = REGISTRY.register("impulse_suit_inv_chestplate", () -> new ImpulseSuitINVItem.Chestplate());
	public static final RegistryObject<Item> IMPULSE_SUIT_INV_LEGGINGS = REGISTRY.register("impulse_suit_inv_leggings", () -> new ImpulseSuitINVItem.Leggings());
	public static final RegistryObject<Item> IMPULSE_SUIT_INV_BOOTS = REGISTRY.register("impulse_suit_inv_boots", () -> new ImpulseSuitINVItem.Boots());
	/**
	 * The deathgrip suit follows the same four-piece plus four-piece INV layout as the suits
	 * above, with names built from deathgrip_suit.
	 */
	public static final RegistryObject<Item> DEATHGRIP_SUIT_HELMET = REGISTRY.register("deathgrip_suit_helmet", () -> new DeathgripSuitItem.Helmet());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_CHESTPLATE = REGISTRY.register("deathgrip_suit_chestplate", () -> new DeathgripSuitItem.Chestplate());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_LEGGINGS = REGISTRY.register("deathgrip_suit_leggings", () -> new DeathgripSuitItem.Leggings());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_BOOTS = REGISTRY.register("deathgrip_suit_boots", () -> new DeathgripSuitItem.Boots());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_INV_HELMET = REGISTRY.register("deathgrip_suit_inv_helmet", () -> new DeathgripSuitINVItem.Helmet());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_INV_CHESTPLATE = REGISTRY.register("deathgrip_suit_inv_chestplate", () -> new DeathgripSuitINVItem.Chestplate());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_INV_LEGGINGS = REGISTRY.register("deathgrip_suit_inv_leggings", () -> new DeathgripSuitINVItem.Leggings());
	public static final RegistryObject<Item> DEATHGRIP_SUIT_INV_BOOTS = REGISTRY.register("deathgrip_suit_inv_boots", () -> new DeathgripSuitINVItem.Boots());
	/**
	 * These two rings sit after their suits rather than beside the other rings. Their place in
	 * this list has no effect on their registry names.
	 */
	public static final RegistryObject<Item> FLASH_RING_DEATHGRIP = REGISTRY.register("flash_ring_deathgrip", () -> new FlashRingDeathgripItem());
	public static final RegistryObject<Item> FLASH_RING_IMPULSE = REGISTRY.register("flash_ring_impulse", () -> new FlashRingImpulseItem());
	/**
	 * Another four-piece suit with its INV mirror, named from flash_stark_suit. Its ring,
	 * FLASH_RING_STARK_SUIT, is registered with the earlier rings.
	 */
	public static final RegistryObject<Item> FLASH_STARK_SUIT_HELMET = REGISTRY.register("flash_stark_suit_helmet", () -> new FlashStarkSuitItem.Helmet());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_CHESTPLATE = REGISTRY.register("flash_stark_suit_chestplate", () -> new FlashStarkSuitItem.Chestplate());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_LEGGINGS = REGISTRY.register("flash_stark_suit_leggings", () -> new FlashStarkSuitItem.Leggings());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_BOOTS = REGISTRY.register("flash_stark_suit_boots", () -> new FlashStarkSuitItem.Boots());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_INV_HELMET = REGISTRY.register("flash_stark_suit_inv_helmet", () -> new FlashStarkSuitINVItem.Helmet());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_INV_CHESTPLATE = REGISTRY.register("flash_stark_suit_inv_chestplate", () -> new FlashStarkSuitINVItem.Chestplate());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_INV_LEGGINGS = REGISTRY.register("flash_stark_suit_inv_leggings", () -> new FlashStarkSuitINVItem.Leggings());
	public static final RegistryObject<Item> FLASH_STARK_SUIT_INV_BOOTS = REGISTRY.register("flash_stark_suit_inv_boots", () -> new FlashStarkSuitINVItem.Boots());
	/**
	 * ForgeSpawnEggItem is given the REVERSE_FLASH RegistryObject itself, not get(), so the entity
	 * type is resolved only when the egg needs it, after entities are registered. Both colour
	 * arguments are -1, an int with every bit set.
	 */
	public static final RegistryObject<Item> REVERSE_FLASH_SPAWN_EGG = REGISTRY.register("reverse_flash_spawn_egg",
			() -> new ForgeSpawnEggItem(SpeedforceByYofaddaModEntities.REVERSE_FLASH, -1, -1, new Item.Properties()));
	/**
	 * A plain no-argument item like most entries. The name string is the id and must stay exactly
	 * as written to keep saved stacks matching.
	 */
	public static final RegistryObject<Item> HYPER_CALLORIE_POWER_BAR = REGISTRY.register("hyper_callorie_power_bar", () -> new HyperCalloriePowerBarItem());
	public static final RegistryObject<Item> DARK_MATTER_ENERGY_CORE = REGISTRY.register("dark_matter_energy_core", () -> new DarkMatterEnergyCoreItem());
	public static final RegistryObject<Item> THERMO_WEAVE_FIBER = REGISTRY.register("thermo_weave_fiber", () -> new ThermoWeaveFiberItem());
	/**
	 * As with the centrifuge, the fabricator's two states are separate blocks, so each state needs
	 * its own item entry with its own display class.
	 */
	public static final RegistryObject<Item> FABRICATOR = REGISTRY.register(SpeedforceByYofaddaModBlocks.FABRICATOR.getId().m_135815_(),
			() -> new FabricatorDisplayItem(SpeedforceByYofaddaModBlocks.FABRICATOR.get(), new Item.Properties()));
	public static final RegistryObject<Item> FABRICATOR_ON = REGISTRY.register(SpeedforceByYofaddaModBlocks.FABRICATOR_ON.getId().m_135815_(),
			() -> new FabricatorONDisplayItem(SpeedforceByYofaddaModBlocks.FABRICATOR_ON.get(), new Item.Properties()));
	/**
	 * The thermo-weave armour uses one top-level class per piece instead of nested
	 * Helmet/Chestplate classes, so each supplier calls a separate no-argument constructor.
	 */
	public static final RegistryObject<Item> THERMO_WEAVE_COWL = REGISTRY.register("thermo_weave_cowl", () -> new ThermoWeaveCowlItem());
	public static final RegistryObject<Item> THERMO_WEAVE_CHESTPLATE = REGISTRY.register("thermo_weave_chestplate", () -> new ThermoWeaveChestplateItem());
	public static final RegistryObject<Item> THERMO_WEAVE_LEGGINGS = REGISTRY.register("thermo_weave_leggings", () -> new ThermoWeaveLeggingsItem());
	public static final RegistryObject<Item> THERMO_WEAVE_BOOTS = REGISTRY.register("thermo_weave_boots", () -> new ThermoWeaveBootsItem());
	/**
	 * The four blueprint items, one per suit name, are plain no-argument items. Their names follow
	 * blue_print_<suit>, matching the suit names used above (for example, zoom_cw).
	 */
	public static final RegistryObject<Item> BLUE_PRINT_FLASH = REGISTRY.register("blue_print_flash", () -> new BluePrintFlashItem());
	public static final RegistryObject<Item> BLUE_PRINT_KID_FLASH = REGISTRY.register("blue_print_kid_flash", () -> new BluePrintKidFlashItem());
	public static final RegistryObject<Item> BLUE_PRINT_DEATHGRIP = REGISTRY.register("blue_print_deathgrip", () -> new BluePrintDeathgripItem());
	public static final RegistryObject<Item> BLUE_PRINT_ZOOM_CW = REGISTRY.register("blue_print_zoom_cw", () -> new BluePrintZoomCWItem());
	/**
	 * A single helmet piece with no matching chestplate, leggings or boots registered in this
	 * class.
	 */
	public static final RegistryObject<Item> REINFORCED_IRON_HELMET = REGISTRY.register("reinforced_iron_helmet", () -> new ReinforcedIronHelmetItem());
	/**
	 * The last entry. Any new item is added as another static field, and it must come after
	 * REGISTRY so that its initialiser sees a non-null register.
	 */
	public static final RegistryObject<Item> CONFIGGG = REGISTRY.register("configgg", () -> new CONFIGGGItem());

	/**
	 * Registers a plain BlockItem for the given block under the block's own id-derived name and
	 * returns the handle. The parameter is the block's RegistryObject rather than a Block. Passing
	 * block.get() here instead would fail during class initialisation, because blocks are not yet
	 * registered at that point.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The lambda captures the block handle, so block.get() runs only at item registration
		// time. Each call builds a fresh Item.Properties, so no settings are shared between block
		// items. Because this method writes into REGISTRY, it only works once REGISTRY has been
		// initialised, which is already the case for the field initialisers that call it.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
