// Stand-in of GeckoLib's PlayState: what an animation predicate answers (keep playing or stop).
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
