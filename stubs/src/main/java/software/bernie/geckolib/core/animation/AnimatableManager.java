// Stand-in of GeckoLib's AnimatableManager: the controllers one animatable instance registered.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	/**
	 * Only controllers by name, in add order; GeckoLib's manager also keeps bone snapshots and
	 * extra data, absent here.
	 */
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

	/** Runs the animatable's registerControllers. */
	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(this));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return controllers;
	}

	@SuppressWarnings("unchecked")
	private void add(AnimationController<?> controller) {
		controllers.put(controller.getName(), (AnimationController<T>) controller);
	}

	public static final class ControllerRegistrar {
		private final AnimatableManager<?> manager;

		ControllerRegistrar(AnimatableManager<?> manager) {
			this.manager = manager;
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				manager.add(controller);
			return this;
		}
	}
}
