// Stand-in of Minecraft's Abilities: a player's game-mode abilities (invulnerable, flying, creative building, speeds).
package net.minecraft.world.entity.player;

public class Abilities {
	/** invulnerable, flying, mayfly, instabuild, mayBuild. */
	public boolean f_35934_, f_35935_, f_35936_, f_35937_, f_35938_ = true;
	private float flyingSpeed = 0.05f;
	private float walkingSpeed = 0.1f;

	public void standinCopyFrom(Abilities other) {
		f_35934_ = other.f_35934_;
		f_35935_ = other.f_35935_;
		f_35936_ = other.f_35936_;
		f_35937_ = other.f_35937_;
		f_35938_ = other.f_35938_;
		flyingSpeed = other.flyingSpeed;
		walkingSpeed = other.walkingSpeed;
	}
}
