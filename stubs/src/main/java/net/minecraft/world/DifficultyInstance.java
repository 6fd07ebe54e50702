// Stand-in of Minecraft's DifficultyInstance: the local difficulty passed to a mob's finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}
}
