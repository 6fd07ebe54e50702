// Stand-in of PlayerAnimator's ModifierLayer: a player's animation layer holding the animation it plays; records and shows what it plays.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import standin.Host;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;
	/** Who owns the layer (player and layer id), set when the layer is attached to a player. */
	public String standinOwner = "";
	/** Every animation set on this layer, in order. */
	public final List<String> standinPlayed = new ArrayList<>();

	public ModifierLayer(T animation) {
		this.animation = animation;
	}

	public ModifierLayer() {
		this(null);
	}

	/** setAnimation: replaces what plays (null stops). */
	public void setAnimation(T animation) {
		this.animation = animation;
		String name = animation == null ? "(none)" : animation.toString();
		standinPlayed.add(name);
		Host.show("animation", standinOwner + ": " + name);
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
