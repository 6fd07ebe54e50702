// Stand-in of PlayerAnimator's IAnimation: a player animation that ticks and is active while playing.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	default void tick() {
	}
}
