/*
 * Client-only particle built like the run-image particles in this package, with three differences.
 * It uses a shorter randomized count around 8, scales its three incoming values to 0.3 of their
 * size, and has its sprite replaced on every m_5989_ call. After the inherited step, it picks
 * frame (f_107224_ mod 8) + 1 out of 8 from the SpriteSet, so the frames cycle while f_107220_ is
 * false.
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
public class LightningRedParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static LightningRedParticleProvider provider(SpriteSet spriteSet) {
		return new LightningRedParticleProvider(spriteSet);
	}

	public static class LightningRedParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public LightningRedParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel clientLevel, double x, double y, double z, double r, double g, double b) {
			LightningRedParticle particle = new LightningRedParticle(clientLevel, x, y, z, r, g, b, spriteSet);
			return particle;
		}
	}

	protected LightningRedParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// With m_188503_(8) returning 0 this gives 8 + (0 - 4) = 4, and with 7 it gives 11.
		// Math.max holds it at a minimum of 1.
		this.f_107225_ = Math.max(1, 8 + (this.f_107223_.m_188503_(8) - 4));
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// Values arriving as vx, vy, vz are scaled by 0.3, so an input of 1.0 is stored as 0.3 and
		// 0.5 as 0.15.
		this.f_107215_ = vx * 0.3;
		this.f_107216_ = vy * 0.3;
		this.f_107217_ = vz * 0.3;
		this.m_108339_(spriteSet);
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
		// This runs after super.m_5989_(), so it reads f_107224_ as the inherited step leaves it.
		// Dividing by 1 leaves the value unchanged. For example, 10 gives 10 % 8 = 2, plus 1 = 3,
		// so m_5819_(3, 8). A value of 7 gives 8, and 8 wraps back to 1, so for non-negative
		// values the first argument stays within 1 to 8.
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_(((int) ((float) this.f_107224_ / (float) (1) % 8) + 1), 8));
	}
}
