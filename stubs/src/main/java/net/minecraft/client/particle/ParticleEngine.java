// Stand-in of Minecraft's ParticleEngine: makes particles through the providers in RegisterParticleProvidersEvent.STANDIN_PROVIDERS, ticks them (LVL's levels show the spawns; each particle made is shown by its class).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public class ParticleEngine {
	private final List<Particle> particles = new ArrayList<>();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** The sprite set a provider gets: sprites named "<type id>[frame/count]" (no textures are loaded). */
	public static class StandinSpriteSet implements SpriteSet {
		private final String name;

		public StandinSpriteSet(ResourceLocation id) {
			this.name = String.valueOf(id);
		}

		@Override
		public TextureAtlasSprite m_5819_(int index, int count) {
			return new TextureAtlasSprite(name + "[" + index + "/" + count + "]");
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return new TextureAtlasSprite(name + "[random]");
		}
	}
	public static String standinName(ParticleType<?> type) {
		ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		return key != null ? key.toString() : String.valueOf(type);
	}

	/** Spawns one particle of the options' type at the client level through its provider (the level that asked shows it). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Particle standinAdd(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleType<?> type = options.m_6012_();
		ParticleProvider provider = RegisterParticleProvidersEvent.STANDIN_PROVIDERS.get(type);
		Minecraft minecraft = Minecraft.m_91087_();
		if (provider == null || minecraft.f_91073_ == null)
			return null;
		Particle particle = provider.m_6966_(options, minecraft.f_91073_, x, y, z, xd, yd, zd);
		if (particle != null) {
			m_107344_(particle);
			Host.show("particle", "made " + standinName(type) + " by " + particle.getClass().getSimpleName());
		}
		return particle;
	}

	/** add */
	public void m_107344_(Particle particle) {
		particles.add(particle);
	}

	/** tick: each live particle ticks once; removed ones are dropped. */
	public void m_107388_() {
		for (Particle particle : new ArrayList<>(particles)) {
			particle.m_5989_();
			if (!particle.m_107276_())
				particles.remove(particle);
		}
	}

	public void standinClear() {
		particles.clear();
	}
}
