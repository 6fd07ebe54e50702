// Stand-in of PlayerAnimator's KeyframeAnimationPlayer: plays a KeyframeAnimation, active until its end tick (forever when looping).
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int tick;

	public KeyframeAnimationPlayer(KeyframeAnimation animation, int startTick) {
		if (animation == null)
			throw new IllegalArgumentException("animation is null");
		this.data = animation;
		this.tick = startTick;
	}

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this(animation, 0);
	}

	@Override
	public boolean isActive() {
		return data.isInfinite || tick < data.endTick;
	}

	@Override
	public void tick() {
		// Only this counter moves; no keyframe pose is worked out as PlayerAnimator does.
		if (isActive())
			tick++;
	}

	@Override
	public String toString() {
		return data.standinId;
	}
}
