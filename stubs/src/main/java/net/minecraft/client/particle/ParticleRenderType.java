// Stand-in of Minecraft's ParticleRenderType: the named render groups of particles.
package net.minecraft.client.particle;

public class ParticleRenderType {
	/** PARTICLE_SHEET_LIT */
	public static final ParticleRenderType f_107432_ = new ParticleRenderType("PARTICLE_SHEET_LIT");
	private final String name;

	private ParticleRenderType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
