// Stand-in of GeckoLib's Animation: only its LoopType (how a stage of a RawAnimation ends).
package software.bernie.geckolib.core.animation;

public final class Animation {
	private Animation() {
	}

	public enum LoopType {
		/** As the animation file says; the stand-in plays it once. */
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
