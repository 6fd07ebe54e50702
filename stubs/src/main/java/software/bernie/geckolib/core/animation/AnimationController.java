// Stand-in of GeckoLib's AnimationController: runs its predicate each frame and plays the RawAnimation it sets, counting ticks to end play-once stages.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

import standin.Host;

public class AnimationController<T extends GeoAnimatable> {
	/** Length the stand-in gives every animation stage (no animation files are read). */
	public static int standinStageTicks = 20;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	private RawAnimation current;
	private boolean needsReload;
	private State state = State.STOPPED;
	private int ticks;
	private double speed = 1.0;
	private String standinOwner = "";

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
		this.name = name;
		this.stateHandler = stateHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	/** A new animation (or any after forceAnimationReset) starts at once; the same one keeps playing. */
	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsReload || !animation.equals(current)) {
			this.current = animation;
			this.needsReload = false;
			this.ticks = 0;
			this.state = State.RUNNING;
			Host.show("animation", standinOwner + " " + name + ": " + animation);
		}
	}

	public void forceAnimationReset() {
		this.needsReload = true;
	}

	public void stop() {
		this.state = State.STOPPED;
	}

	/**
	 * One frame: asks the predicate (which may set an animation); STOP stops the controller, CONTINUE advances the
	 * playing animation a tick. Play-once stages last standinStageTicks each; a LOOP stage never ends, a HOLD stage
	 * stays RUNNING on its last frame.
	 */
	public void standinProcess(AnimationState<T> animationState, String owner) {
		this.standinOwner = owner;
		PlayState result = stateHandler.handle(animationState.withController(this));
		if (result == PlayState.STOP) {
			this.state = State.STOPPED;
			this.needsReload = true;
			return;
		}
		if (current == null || state != State.RUNNING)
			return;
		this.ticks += Math.max(1, (int) Math.round(speed));
		int end = 0;
		for (RawAnimation.Stage stage : current.getAnimationStages()) {
			if (stage.loopType() == Animation.LoopType.LOOP || stage.loopType() == Animation.LoopType.HOLD_ON_LAST_FRAME)
				return;
			end += stage.animationName().equals("internal.wait") ? stage.count() : standinStageTicks * stage.count();
		}
		if (ticks >= end)
			this.state = State.STOPPED;
	}

	public String standinDescribe() {
		return name + "=" + (current == null ? "none" : current) + " (" + state + ")";
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
