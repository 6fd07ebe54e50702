// Stand-in of Minecraft's ParticleType: a kind of particle; its id lives in the particle registry.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
	/** The registry id of this type (vanilla ones carry their own), for what the host shows. */
	public ResourceLocation standinId() {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
		return id != null ? id : ParticleTypes.standinVanillaId(this);
	}

	@Override
	public String toString() {
		return String.valueOf(standinId());
	}
}
