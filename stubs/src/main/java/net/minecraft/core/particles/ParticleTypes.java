// Stand-in of Minecraft's ParticleTypes: the vanilla particle types the mod sends. Which vanilla particle each SRG
// field is, the call sites leave open; the ids below are the host's reading of their use and only label the output.
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	private static final Map<ResourceLocation, ParticleType<?>> VANILLA = new LinkedHashMap<>();
	public static final SimpleParticleType f_123747_ = reg("flash");
	public static final SimpleParticleType f_123755_ = reg("end_rod");
	public static final SimpleParticleType f_123756_ = reg("lava");
	public static final SimpleParticleType f_123759_ = reg("poof");
	public static final SimpleParticleType f_123762_ = reg("smoke");
	public static final SimpleParticleType f_123768_ = reg("bubble");
	public static final SimpleParticleType f_123769_ = reg("splash");
	public static final SimpleParticleType f_123783_ = reg("sweep_attack");
	public static final SimpleParticleType f_123796_ = reg("cloud");
	public static final SimpleParticleType f_123802_ = reg("large_smoke");
	public static final SimpleParticleType f_123803_ = reg("bubble_column_up");
	public static final SimpleParticleType f_123804_ = reg("bubble_pop");
	public static final SimpleParticleType f_175834_ = reg("reverse_portal");

	private static SimpleParticleType reg(String name) {
		SimpleParticleType t = new SimpleParticleType(false);
		VANILLA.put(new ResourceLocation("minecraft", name), t);
		return t;
	}

	/** The vanilla particle types by id, for the host's particle registry. */
	public static Map<ResourceLocation, ParticleType<?>> standinVanilla() {
		return VANILLA;
	}

	static ResourceLocation standinVanillaId(ParticleType<?> type) {
		for (Map.Entry<ResourceLocation, ParticleType<?>> e : VANILLA.entrySet())
			if (e.getValue() == type)
				return e.getKey();
		return null;
	}
}
