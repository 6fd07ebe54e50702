/*
 * A client-only particle that floats without gravity or block collision for 4 to 11 ticks, drawn
 * fully bright and cycling through its sprite set every eight ticks. The nested provider creates
 * each particle and passes on the sprite set, which the particle keeps so that tick can choose a
 * new frame.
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
public class LightningBlackParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static LightningBlackParticleProvider provider(SpriteSet spriteSet) {
        return new LightningBlackParticleProvider(spriteSet);
    }

    public static class LightningBlackParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public LightningBlackParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel clientLevel, double x, double y, double z, double r, double g, double b) {
            LightningBlackParticle particle = new LightningBlackParticle(
                    clientLevel, x, y, z, r, g, b, spriteSet
            );
            return particle;
        }
    }

    protected LightningBlackParticle(ClientLevel world, double x, double y, double z,
                                     double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        this.m_107250_(0.2f, 0.2f);
        // nextInt(8) returns 0 to 7, giving a lifetime of 4 to 11 ticks.
        this.f_107225_ = Math.max(1, 8 + (this.f_107223_.m_188503_(8) - 4));
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        // Velocity is cut to 30 percent, so an input of 1.0 becomes 0.3 per tick.
        this.f_107215_ = vx * 0.3;
        this.f_107216_ = vy * 0.3;
        this.f_107217_ = vz * 0.3;

        // Sets the first frame from age 0; tick replaces it on every later tick.
        this.m_108339_(spriteSet);
    }

    @Override
    public int m_6355_(float particleTicks) {
        // Maximum block and sky light, so the particle ignores surrounding darkness.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The base tick removes the particle once its age reaches the lifetime, so the sprite
        // changes only while the particle is still live. The index is age mod 8 plus 1, cycling 1
        // to 8 against a fixed 8: at age 10 the index is 3.
        if (!this.f_107220_)
            this.m_108337_(spriteSet.m_5819_(((int) ((float) this.f_107224_ / (float) (1) % 8) + 1), 8));
    }
}
