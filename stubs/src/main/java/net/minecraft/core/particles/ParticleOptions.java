// Stand-in of Minecraft's ParticleOptions: what a particle to spawn is (its type and options).
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** getType */
	ParticleType<?> m_6012_();
}
