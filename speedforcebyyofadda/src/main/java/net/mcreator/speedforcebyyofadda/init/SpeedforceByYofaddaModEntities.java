/*
 * Declares the mod's twenty entity types in a Forge deferred register under the
 * "speedforce_by_yofadda" namespace, so that an entry such as "dark_matter_proj" becomes the id
 * speedforce_by_yofadda:dark_matter_proj. Each builder is configured eagerly while the class
 * initialises, but the EntityType itself is only produced when the register's supplier runs. Two
 * mod-bus handlers then act on the registered types. Common setup runs the static init() of twelve
 * entity classes, and attribute creation supplies default attributes for those same twelve types.
 * The eight MISC-category types appear in neither handler.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.entity.CompSuitDeathgripEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitImpulseEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitKidFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitStarkEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitZoomEntity;
import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedWindsEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlackEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlueEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalGreenEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalPinkEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalRedEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalYellowEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeedforceByYofaddaModEntities {
	/**
	 * Static fields initialise in textual order and every field below calls register(), which
	 * reads REGISTRY, so this declaration must stay first; moved lower, the earlier register()
	 * calls would see null and fail during class initialisation.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "speedforce_by_yofadda");
	/**
	 * Entries follow one of two shapes: mob-like types (MONSTER or CREATURE) use update interval 3
	 * and the pair 0.6f, 1.8f, while MISC types use update interval 1 and the pair 0.5f, 0.5f. The
	 * same constructor reference is passed to setCustomClientFactory so the client builds the
	 * entity through the same constructor as the server.
	 */
	public static final RegistryObject<EntityType<DarkMatterProjEntity>> DARK_MATTER_PROJ = register("dark_matter_proj",
			EntityType.Builder.<DarkMatterProjEntity>m_20704_(DarkMatterProjEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DarkMatterProjEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforceSentryEntity>> SPEEDFORCE_SENTRY = register("speedforce_sentry",
			EntityType.Builder.<SpeedforceSentryEntity>m_20704_(SpeedforceSentryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforceSentryEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforceDoubleEntity>> SPEEDFORCE_DOUBLE = register("speedforce_double",
			EntityType.Builder.<SpeedforceDoubleEntity>m_20704_(SpeedforceDoubleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforceDoubleEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The six portal entries are the only ones that also call m_20719_() before m_20699_; the
	 * other fourteen entries skip it.
	 */
	public static final RegistryObject<EntityType<SpeedforcePortalBlueEntity>> SPEEDFORCE_PORTAL_BLUE = register("speedforce_portal_blue", EntityType
			.Builder.<SpeedforcePortalBlueEntity>m_20704_(SpeedforcePortalBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalBlueEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforcePortalYellowEntity>> SPEEDFORCE_PORTAL_YELLOW = register("speedforce_portal_yellow", EntityType
			.Builder.<SpeedforcePortalYellowEntity>m_20704_(SpeedforcePortalYellowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalYellowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforcePortalGreenEntity>> SPEEDFORCE_PORTAL_GREEN = register("speedforce_portal_green", EntityType
			.Builder.<SpeedforcePortalGreenEntity>m_20704_(SpeedforcePortalGreenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalGreenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforcePortalPinkEntity>> SPEEDFORCE_PORTAL_PINK = register("speedforce_portal_pink",
			EntityType.Builder.<SpeedforcePortalPinkEntity>m_20704_(SpeedforcePortalPinkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalPinkEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforcePortalRedEntity>> SPEEDFORCE_PORTAL_RED = register("speedforce_portal_red", EntityType
			.Builder.<SpeedforcePortalRedEntity>m_20704_(SpeedforcePortalRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalRedEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpeedforcePortalBlackEntity>> SPEEDFORCE_PORTAL_BLACK = register("speedforce_portal_black", EntityType
			.Builder.<SpeedforcePortalBlackEntity>m_20704_(SpeedforcePortalBlackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpeedforcePortalBlackEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The two "neg" entries mirror the sentry and double above: same CREATURE category, range,
	 * interval and pair, differing only in entity class and id.
	 */
	public static final RegistryObject<EntityType<NegSpeedForceDoubleEntity>> NEG_SPEED_FORCE_DOUBLE = register("neg_speed_force_double",
			EntityType.Builder.<NegSpeedForceDoubleEntity>m_20704_(NegSpeedForceDoubleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NegSpeedForceDoubleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NegSpeedforceSentryEntity>> NEG_SPEEDFORCE_SENTRY = register("neg_speedforce_sentry",
			EntityType.Builder.<NegSpeedforceSentryEntity>m_20704_(NegSpeedforceSentryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NegSpeedforceSentryEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MISC entries like this one have no entry in init() or registerAttributes(), so adding a
	 * living-style entity here would also require adding it to both handlers.
	 */
	public static final RegistryObject<EntityType<CompSuitFlashEntity>> COMP_SUIT_FLASH = register("comp_suit_flash",
			EntityType.Builder.<CompSuitFlashEntity>m_20704_(CompSuitFlashEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitFlashEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is the only type whose renderer is the vanilla ThrownItemRenderer rather than a mod
	 * renderer, which ties SpeedWindsEntity to that renderer's type bounds.
	 */
	public static final RegistryObject<EntityType<SpeedWindsEntity>> SPEED_WINDS = register("speed_winds",
			EntityType.Builder.<SpeedWindsEntity>m_20704_(SpeedWindsEntity::new, MobCategory.MISC).setCustomClientFactory(SpeedWindsEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitKidFlashEntity>> COMP_SUIT_KID_FLASH = register("comp_suit_kid_flash",
			EntityType.Builder.<CompSuitKidFlashEntity>m_20704_(CompSuitKidFlashEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitKidFlashEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitReverseFlashEntity>> COMP_SUIT_REVERSE_FLASH = register("comp_suit_reverse_flash",
			EntityType.Builder.<CompSuitReverseFlashEntity>m_20704_(CompSuitReverseFlashEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitReverseFlashEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitZoomEntity>> COMP_SUIT_ZOOM = register("comp_suit_zoom",
			EntityType.Builder.<CompSuitZoomEntity>m_20704_(CompSuitZoomEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitZoomEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitStarkEntity>> COMP_SUIT_STARK = register("comp_suit_stark",
			EntityType.Builder.<CompSuitStarkEntity>m_20704_(CompSuitStarkEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitStarkEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitDeathgripEntity>> COMP_SUIT_DEATHGRIP = register("comp_suit_deathgrip",
			EntityType.Builder.<CompSuitDeathgripEntity>m_20704_(CompSuitDeathgripEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitDeathgripEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CompSuitImpulseEntity>> COMP_SUIT_IMPULSE = register("comp_suit_impulse",
			EntityType.Builder.<CompSuitImpulseEntity>m_20704_(CompSuitImpulseEntity::new, MobCategory.MISC).setCustomClientFactory(CompSuitImpulseEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Although declared last, this type is in both the init() list and the attribute list, like
	 * the other non-MISC types.
	 */
	public static final RegistryObject<EntityType<ReverseFlashEntity>> REVERSE_FLASH = register("reverse_flash",
			EntityType.Builder.<ReverseFlashEntity>m_20704_(ReverseFlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ReverseFlashEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The same registryname string serves as the registry key and as the argument to m_20712_, so
	 * the two can never drift apart; passing different strings would register a type under one id
	 * while building it with another.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the already-configured builder and defers m_20712_ until the
		// deferred register invokes the supplier; calling get() on the returned RegistryObject
		// before that point throws, because Forge fills it only after registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after registries are populated, so the entity classes' static
	 * init() methods can rely on the registered types existing.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork hands the block to Forge to run on the main thread after the parallel setup
		// phase, rather than on the worker thread that delivers this event.
		event.enqueueWork(() -> {
			// Twelve classes are initialised here, exactly the twelve that receive attributes
			// below; the seven CompSuit types and SpeedWindsEntity are not called.
			DarkMatterProjEntity.init();
			SpeedforceSentryEntity.init();
			SpeedforceDoubleEntity.init();
			SpeedforcePortalBlueEntity.init();
			SpeedforcePortalYellowEntity.init();
			SpeedforcePortalGreenEntity.init();
			SpeedforcePortalPinkEntity.init();
			SpeedforcePortalRedEntity.init();
			SpeedforcePortalBlackEntity.init();
			NegSpeedForceDoubleEntity.init();
			NegSpeedforceSentryEntity.init();
			ReverseFlashEntity.init();
		});
	}

	/**
	 * Every type listed here must have a createAttributes() whose builder is finished with
	 * m_22265_ before being stored; the event fires after entity registration, so each .get()
	 * already resolves.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The put pairs the registered type object with that class's attribute builder, so the
		// field and the entity class on each line must match or the attributes attach to the wrong
		// type.
		event.put(DARK_MATTER_PROJ.get(), DarkMatterProjEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_SENTRY.get(), SpeedforceSentryEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_DOUBLE.get(), SpeedforceDoubleEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_BLUE.get(), SpeedforcePortalBlueEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_YELLOW.get(), SpeedforcePortalYellowEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_GREEN.get(), SpeedforcePortalGreenEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_PINK.get(), SpeedforcePortalPinkEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_RED.get(), SpeedforcePortalRedEntity.createAttributes().m_22265_());
		event.put(SPEEDFORCE_PORTAL_BLACK.get(), SpeedforcePortalBlackEntity.createAttributes().m_22265_());
		event.put(NEG_SPEED_FORCE_DOUBLE.get(), NegSpeedForceDoubleEntity.createAttributes().m_22265_());
		event.put(NEG_SPEEDFORCE_SENTRY.get(), NegSpeedforceSentryEntity.createAttributes().m_22265_());
		event.put(REVERSE_FLASH.get(), ReverseFlashEntity.createAttributes().m_22265_());
	}
}
