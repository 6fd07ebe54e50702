// Stand-in of PlayerAnimator's PlayerAnimationRegistry: gives the animation named by an id (20 ticks, not looping, unless defined otherwise).
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public final class PlayerAnimationRegistry {
	/** Length and looping per id, for ids the launcher or tests define; others get the default. */
	private static final Map<String, KeyframeAnimation> defined = new HashMap<>();
	public static int standinDefaultTicks = 20;

	private PlayerAnimationRegistry() {
	}

	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		KeyframeAnimation animation = defined.get(id.toString());
		return animation != null ? animation : new KeyframeAnimation(id.toString(), standinDefaultTicks, false);
	}
}
