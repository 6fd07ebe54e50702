/*
 * Implements a client-only textured particle and a provider that constructs one per m_6966_ call
 * from a position and three more doubles, used as vx, vy and vz. Those three are copied at scale
 * 1.0 into f_107215_, f_107216_ and f_107217_. f_107225_ is set from a random draw offset by -5
 * around 10, and m_108335_ receives the sprite set once. The m_5989_ override just runs the
 * superclass step.
 */
package net.mcreator.speedforcebyyofadda.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RunImageDeathgripParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Returns a fresh provider bound to this sprite set. All particles made by that provider share
	 * it.
	 */
	public static RunImageDeathgripParticleProvider provider(SpriteSet spriteSet) {
		return new RunImageDeathgripParticleProvider(spriteSet);
	}

	public static class RunImageDeathgripParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RunImageDeathgripParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel clientLevel, double x, double y, double z, double r, double g, double b) {
			// Position passes straight through, and r, g, b arrive as vx, vy, vz.
			RunImageDeathgripParticle particle = new RunImageDeathgripParticle(clientLevel, x, y, z, r, g, b, spriteSet);
			return particle;
		}
	}

	protected RunImageDeathgripParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Worked case: m_188503_(10) returning 9 gives 10 + (9 - 5) = 14, and returning 0 gives 5.
		// Math.max keeps it at least 1.
		this.f_107225_ = Math.max(1, 10 + (this.f_107223_.m_188503_(10) - 5));
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float particleTicks) {
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
