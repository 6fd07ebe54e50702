// Stand-in of PlayerAnimator's PlayerAnimationFactory: makes a player's animation layer; factories are registered by id and priority.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.api.layered.IAnimation;

@FunctionalInterface
public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	final class FactoryHolder {
		private final List<Entry> factories = new ArrayList<>();

		private FactoryHolder() {
		}

		/** Each client player gets a layer from this factory under the id (lower priority first). */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			factories.add(new Entry(id, priority, factory));
			factories.sort(Comparator.comparingInt(Entry::priority));
		}

		public List<Entry> standinFactories() {
			return factories;
		}

		public record Entry(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
		}
	}
}
