// Stand-in of Forge's RegisterParticleProvidersEvent: mods give each particle type the provider that makes it.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	/** Provider by particle type; the client's particle engine makes particles through it. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> STANDIN_PROVIDERS = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		STANDIN_PROVIDERS.put(type, registration.create(new ParticleEngine.StandinSpriteSet(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}
}
