// Stand-in of GeckoLib's RawAnimation: a chain of named animation stages with their loop types.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<Stage> stages = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		stages.add(new Stage(animationName, loopType, 1));
		return this;
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.PLAY_ONCE);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public List<Stage> getAnimationStages() {
		return stages;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation other && stages.equals(other.stages);
	}

	@Override
	public int hashCode() {
		return stages.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (Stage stage : stages)
			s.append(s.length() == 0 ? "" : " -> ").append(stage.animationName()).append(stage.loopType() == Animation.LoopType.LOOP ? " (loop)" : stage.loopType() == Animation.LoopType.HOLD_ON_LAST_FRAME ? " (hold)" : "");
		return s.toString();
	}

	/** One stage: an animation name, how it ends and how many times (or wait ticks) it runs. */
	public record Stage(String animationName, Animation.LoopType loopType, int count) {
	}
}
