/*
 * Registers the mod's status effects with Forge. Each entry pairs a lowercase name with a supplier
 * that constructs one effect class, and the rest of the mod refers to those effects through the
 * resulting RegistryObject fields. The suppliers run when Forge fires the mob effect registry
 * event on a bus that REGISTRY has been attached to, not when this class loads. So an effect can
 * be fetched with get() only after that point.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.potion.ArtificialTransformationMobEffect;
import net.mcreator.speedforcebyyofadda.potion.CarrowMobEffect;
import net.mcreator.speedforcebyyofadda.potion.DmProjLaunchMobEffect;
import net.mcreator.speedforcebyyofadda.potion.FallEffectMobEffect;
import net.mcreator.speedforcebyyofadda.potion.FlashTimeMobEffect;
import net.mcreator.speedforcebyyofadda.potion.LeapEffectMobEffect;
import net.mcreator.speedforcebyyofadda.potion.NeckSnapManuverMobEffect;
import net.mcreator.speedforcebyyofadda.potion.NeckSnappedMobEffect;
import net.mcreator.speedforcebyyofadda.potion.NegativeSpeedforceConversionMobEffect;
import net.mcreator.speedforcebyyofadda.potion.NegativeSpeedforceMobEffect;
import net.mcreator.speedforcebyyofadda.potion.NegativeSpeedforceSicknessMobEffect;
import net.mcreator.speedforcebyyofadda.potion.PhasedMobEffect;
import net.mcreator.speedforcebyyofadda.potion.PurgingMobEffect;
import net.mcreator.speedforcebyyofadda.potion.RunChargeMobEffect;
import net.mcreator.speedforcebyyofadda.potion.RunningMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedBlitzMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedForceComaMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedForceMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedInvisibilityMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedPhasingMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedforceBarrierMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedforceSicknessMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SpeedforceTornadoMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SuitUpMobEffect;
import net.mcreator.speedforcebyyofadda.potion.SwimmingEffectMobEffect;
import net.mcreator.speedforcebyyofadda.potion.TornMobEffect;
import net.mcreator.speedforcebyyofadda.potion.ViolentUnrelentingPukingMobEffect;
import net.mcreator.speedforcebyyofadda.potion.WallLeapEffectMobEffect;
import net.mcreator.speedforcebyyofadda.potion.WallRunLeftMobEffect;
import net.mcreator.speedforcebyyofadda.potion.WallRunRightMobEffect;
import net.mcreator.speedforcebyyofadda.potion.WallrunUPMobEffect;
import net.mcreator.speedforcebyyofadda.potion.WaterRunningMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModMobEffects {
	/**
	 * All names below share the speedforce_by_yofadda namespace. Registering the same name twice
	 * on this DeferredRegister throws IllegalArgumentException when the class initialises. A name
	 * with characters outside the ResourceLocation path rules also fails at that point.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "speedforce_by_yofadda");
	/**
	 * The string becomes the registry id, here speedforce_by_yofadda:speed_force. Minecraft
	 * derives the translation key effect.speedforce_by_yofadda.speed_force and the icon texture
	 * mob_effect/speed_force from it, so renaming the id also needs the language and texture files
	 * renamed.
	 */
	public static final RegistryObject<MobEffect> SPEED_FORCE = REGISTRY.register("speed_force", () -> new SpeedForceMobEffect());
	/**
	 * Each supplier builds a fresh instance, and Forge calls it once at registration. Use
	 * RUNNING.get() rather than constructing RunningMobEffect directly, since only the registered
	 * instance is known to the registry.
	 */
	public static final RegistryObject<MobEffect> RUNNING = REGISTRY.register("running", () -> new RunningMobEffect());
	public static final RegistryObject<MobEffect> LEAP_EFFECT = REGISTRY.register("leap_effect", () -> new LeapEffectMobEffect());
	public static final RegistryObject<MobEffect> FALL_EFFECT = REGISTRY.register("fall_effect", () -> new FallEffectMobEffect());
	public static final RegistryObject<MobEffect> SWIMMING_EFFECT = REGISTRY.register("swimming_effect", () -> new SwimmingEffectMobEffect());
	/**
	 * WALL_RUN_RIGHT and WALL_RUN_LEFT are separate classes with separate ids, so each one is
	 * applied, tested and removed on its own.
	 */
	public static final RegistryObject<MobEffect> WALL_RUN_RIGHT = REGISTRY.register("wall_run_right", () -> new WallRunRightMobEffect());
	public static final RegistryObject<MobEffect> WALL_RUN_LEFT = REGISTRY.register("wall_run_left", () -> new WallRunLeftMobEffect());
	public static final RegistryObject<MobEffect> WALL_LEAP_EFFECT = REGISTRY.register("wall_leap_effect", () -> new WallLeapEffectMobEffect());
	public static final RegistryObject<MobEffect> WATER_RUNNING = REGISTRY.register("water_running", () -> new WaterRunningMobEffect());
	public static final RegistryObject<MobEffect> FLASH_TIME = REGISTRY.register("flash_time", () -> new FlashTimeMobEffect());
	public static final RegistryObject<MobEffect> SPEED_BLITZ = REGISTRY.register("speed_blitz", () -> new SpeedBlitzMobEffect());
	public static final RegistryObject<MobEffect> DM_PROJ_LAUNCH = REGISTRY.register("dm_proj_launch", () -> new DmProjLaunchMobEffect());
	public static final RegistryObject<MobEffect> SPEED_FORCE_COMA = REGISTRY.register("speed_force_coma", () -> new SpeedForceComaMobEffect());
	/**
	 * The field name and the id string need not match in form: code uses WALLRUN_UP while data
	 * files see wallrun_up.
	 */
	public static final RegistryObject<MobEffect> WALLRUN_UP = REGISTRY.register("wallrun_up", () -> new WallrunUPMobEffect());
	public static final RegistryObject<MobEffect> SPEEDFORCE_BARRIER = REGISTRY.register("speedforce_barrier", () -> new SpeedforceBarrierMobEffect());
	public static final RegistryObject<MobEffect> SPEEDFORCE_SICKNESS = REGISTRY.register("speedforce_sickness", () -> new SpeedforceSicknessMobEffect());
	public static final RegistryObject<MobEffect> RUN_CHARGE = REGISTRY.register("run_charge", () -> new RunChargeMobEffect());
	/**
	 * Fields are typed RegistryObject<MobEffect>, so get() returns a plain MobEffect; reaching
	 * members of SpeedforceTornadoMobEffect itself would need a cast.
	 */
	public static final RegistryObject<MobEffect> SPEEDFORCE_TORNADO = REGISTRY.register("speedforce_tornado", () -> new SpeedforceTornadoMobEffect());
	public static final RegistryObject<MobEffect> NEGATIVE_SPEEDFORCE = REGISTRY.register("negative_speedforce", () -> new NegativeSpeedforceMobEffect());
	public static final RegistryObject<MobEffect> NEGATIVE_SPEEDFORCE_SICKNESS = REGISTRY.register("negative_speedforce_sickness", () -> new NegativeSpeedforceSicknessMobEffect());
	public static final RegistryObject<MobEffect> NECK_SNAPPED = REGISTRY.register("neck_snapped", () -> new NeckSnappedMobEffect());
	/**
	 * The id keeps the spelling neck_snap_manuver, and the translation key and texture name all
	 * follow this exact string.
	 */
	public static final RegistryObject<MobEffect> NECK_SNAP_MANUVER = REGISTRY.register("neck_snap_manuver", () -> new NeckSnapManuverMobEffect());
	public static final RegistryObject<MobEffect> NEGATIVE_SPEEDFORCE_CONVERSION = REGISTRY.register("negative_speedforce_conversion", () -> new NegativeSpeedforceConversionMobEffect());
	public static final RegistryObject<MobEffect> SPEED_PHASING = REGISTRY.register("speed_phasing", () -> new SpeedPhasingMobEffect());
	public static final RegistryObject<MobEffect> SPEED_INVISIBILITY = REGISTRY.register("speed_invisibility", () -> new SpeedInvisibilityMobEffect());
	/**
	 * PHASED and SPEED_PHASING are distinct registrations with no link between them in this
	 * registry.
	 */
	public static final RegistryObject<MobEffect> PHASED = REGISTRY.register("phased", () -> new PhasedMobEffect());
	public static final RegistryObject<MobEffect> TORN = REGISTRY.register("torn", () -> new TornMobEffect());
	public static final RegistryObject<MobEffect> SUIT_UP = REGISTRY.register("suit_up", () -> new SuitUpMobEffect());
	public static final RegistryObject<MobEffect> CARROW = REGISTRY.register("carrow", () -> new CarrowMobEffect());
	public static final RegistryObject<MobEffect> ARTIFICIAL_TRANSFORMATION = REGISTRY.register("artificial_transformation", () -> new ArtificialTransformationMobEffect());
	public static final RegistryObject<MobEffect> PURGING = REGISTRY.register("purging", () -> new PurgingMobEffect());
	/**
	 * Calling get() on any of these fields before the mob effect registry event has run throws. So
	 * static initialisers elsewhere must not resolve them early.
	 */
	public static final RegistryObject<MobEffect> VIOLENT_UNRELENTING_PUKING = REGISTRY.register("violent_unrelenting_puking", () -> new ViolentUnrelentingPukingMobEffect());
}
