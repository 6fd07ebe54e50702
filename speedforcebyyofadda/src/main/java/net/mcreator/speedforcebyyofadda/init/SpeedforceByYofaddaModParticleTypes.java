/*
 * Declares twenty-nine particle types as deferred registry entries. Each static field holds a
 * RegistryObject handle, and its SimpleParticleType is only created when REGISTRY has been
 * attached to the mod event bus and the particle-type registry event fires.
 * SpeedforceByYofaddaModParticles later resolves every one of these handles with get() to bind a
 * sprite-set provider. Calling get() on a handle before registration has run fails, because the
 * handle is still empty at that point.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModParticleTypes {
	/**
	 * The namespace becomes the first half of every particle ID, so the first entry is
	 * speedforce_by_yofadda:lightning_blue. Its sprite list is read from
	 * assets/speedforce_by_yofadda/particles/lightning_blue.json.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "speedforce_by_yofadda");
	/**
	 * The true argument sets the type's override-limiter flag, which vanilla reads so these
	 * particles still spawn beyond the usual distance cut-off from the camera. Each name must be a
	 * valid resource path, made of lowercase letters, digits and underscores, and must be unique
	 * within REGISTRY. DeferredRegister rejects a repeated name with an exception while this class
	 * initialises.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHTNING_BLUE = REGISTRY.register("lightning_blue", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AFTERIMAGEPARTICLE = REGISTRY.register("afterimageparticle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE = REGISTRY.register("run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_YELLOW = REGISTRY.register("lightning_yellow", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_PINK = REGISTRY.register("lightning_pink", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_GREEN = REGISTRY.register("lightning_green", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TACHYON = REGISTRY.register("tachyon", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLUE_RUN_IMAGE = REGISTRY.register("blue_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GOLD_RUN_IMAGE = REGISTRY.register("gold_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GREEN_RUN_IMAGE = REGISTRY.register("green_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PINK_RUN_IMAGE = REGISTRY.register("pink_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WHITE_RUN_IMAGE = REGISTRY.register("white_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SF_WATER = REGISTRY.register("sf_water", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SF_LAVA = REGISTRY.register("sf_lava", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> THREE_D_LIGHTNING = REGISTRY.register("three_d_lightning", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_BLACK = REGISTRY.register("lightning_black", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_RED = REGISTRY.register("lightning_red", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLACK_RUN_IMAGE = REGISTRY.register("black_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RED_RUN_IMAGE = REGISTRY.register("red_run_image", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AFTER_IMAGE_BLACK = REGISTRY.register("after_image_black", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AFTER_IMAGE_RED = REGISTRY.register("after_image_red", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FRICTION_SPARK = REGISTRY.register("friction_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_FLASH = REGISTRY.register("run_image_flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_R_FLASH = REGISTRY.register("run_image_r_flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_K_FLASH = REGISTRY.register("run_image_k_flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_ZOOM = REGISTRY.register("run_image_zoom", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_DEATHGRIP = REGISTRY.register("run_image_deathgrip", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RUN_IMAGE_IMPULSE = REGISTRY.register("run_image_impulse", () -> new SimpleParticleType(true));
	/**
	 * A type added here also needs a provider line in SpeedforceByYofaddaModParticles and a
	 * particle JSON of the same name. Without a provider, the particle engine creates nothing when
	 * that type is spawned.
	 */
	public static final RegistryObject<SimpleParticleType> PUKE = REGISTRY.register("puke", () -> new SimpleParticleType(true));
}
