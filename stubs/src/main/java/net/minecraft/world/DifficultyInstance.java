// Stand-in of Minecraft's DifficultyInstance: the local difficulty passed to a mob's finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}

	public float m_19056_() {
		return effectiveDifficulty;
	}

	public float m_19057_() {
		return Math.max(0f, Math.min(1f, (effectiveDifficulty - 2f) / 2f));
	}
}
