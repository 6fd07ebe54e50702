// Stand-in of PlayerAnimator's KeyframeAnimation: an animation by id with a length in ticks and a loop flag (no keyframes).
package dev.kosmx.playerAnim.core.data;

public final class KeyframeAnimation {
	public final String standinId;
	public final int endTick;
	public final boolean isInfinite;

	public KeyframeAnimation(String id, int endTick, boolean isInfinite) {
		this.standinId = id;
		this.endTick = endTick;
		this.isInfinite = isInfinite;
	}

	@Override
	public String toString() {
		return standinId;
	}
}
