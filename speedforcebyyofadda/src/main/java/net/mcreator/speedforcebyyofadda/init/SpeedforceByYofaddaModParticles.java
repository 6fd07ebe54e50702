/*
 * Binds a client-side particle factory to each of the twenty-nine types declared in
 * SpeedforceByYofaddaModParticleTypes, with one call per type in the same order as the
 * declarations. When Forge fires the provider-registration event, each call resolves its
 * RegistryObject to the registered type and hands over a provider method reference. The game then
 * calls that method with the type's sprite set and keeps the returned factory. It uses that
 * factory whenever a particle of the type is created on the client.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.client.particle.AfterImageBlackParticle;
import net.mcreator.speedforcebyyofadda.client.particle.AfterImageRedParticle;
import net.mcreator.speedforcebyyofadda.client.particle.AfterimageparticleParticle;
import net.mcreator.speedforcebyyofadda.client.particle.BlackRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.BlueRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.FrictionSparkParticle;
import net.mcreator.speedforcebyyofadda.client.particle.GoldRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.GreenRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningBlackParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningBlueParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningGreenParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningPinkParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningRedParticle;
import net.mcreator.speedforcebyyofadda.client.particle.LightningYellowParticle;
import net.mcreator.speedforcebyyofadda.client.particle.PinkRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.PukeParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RedRunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageDeathgripParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageFlashParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageImpulseParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageKFlashParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageRFlashParticle;
import net.mcreator.speedforcebyyofadda.client.particle.RunImageZoomParticle;
import net.mcreator.speedforcebyyofadda.client.particle.SFLavaParticle;
import net.mcreator.speedforcebyyofadda.client.particle.SFWaterParticle;
import net.mcreator.speedforcebyyofadda.client.particle.TachyonParticle;
import net.mcreator.speedforcebyyofadda.client.particle.ThreeDLightningParticle;
import net.mcreator.speedforcebyyofadda.client.particle.WhiteRunImageParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class, and the particle classes it references, from being loaded on a
 * dedicated server, where nothing is rendered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModParticles {
	/**
	 * This event fires after the registries are populated, which is why get() on each
	 * RegistryObject is valid here and would not be valid in a static initialiser.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet creates an empty sprite set for the type, calls the provider method
		// with it straight away and stores the factory it returns. The sprites themselves are only
		// filled from the type's particle JSON during resource loading. A provider that read
		// sprites at creation time would therefore see none, while one that keeps the set sees the
		// loaded textures.
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), LightningBlueParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), AfterimageparticleParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), RunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), LightningYellowParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), LightningPinkParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), LightningGreenParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), TachyonParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.BLUE_RUN_IMAGE.get(), BlueRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.GOLD_RUN_IMAGE.get(), GoldRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.GREEN_RUN_IMAGE.get(), GreenRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.PINK_RUN_IMAGE.get(), PinkRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.WHITE_RUN_IMAGE.get(), WhiteRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.SF_WATER.get(), SFWaterParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.SF_LAVA.get(), SFLavaParticle::provider);
		// Providers are stored in a map keyed by the particle type's ID, so registering the same
		// type a second time would replace the earlier provider. Each type appears exactly once in
		// this list.
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.THREE_D_LIGHTNING.get(), ThreeDLightningParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), LightningBlackParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), LightningRedParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), BlackRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RED_RUN_IMAGE.get(), RedRunImageParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_BLACK.get(), AfterImageBlackParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_RED.get(), AfterImageRedParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), FrictionSparkParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_FLASH.get(), RunImageFlashParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_R_FLASH.get(), RunImageRFlashParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_K_FLASH.get(), RunImageKFlashParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_ZOOM.get(), RunImageZoomParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_DEATHGRIP.get(), RunImageDeathgripParticle::provider);
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_IMPULSE.get(), RunImageImpulseParticle::provider);
		// PUKE is the last declared type, so the list ends here with every type covered. A type
		// added later without a line like this one is registered but never drawn, because the
		// particle engine finds no factory for it.
		event.registerSpriteSet(SpeedforceByYofaddaModParticleTypes.PUKE.get(), PukeParticle::provider);
	}
}
