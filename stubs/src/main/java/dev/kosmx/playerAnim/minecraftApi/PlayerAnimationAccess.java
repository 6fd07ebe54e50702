// Stand-in of PlayerAnimator's PlayerAnimationAccess: each client player's animation layers by id, made by the registered factories.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> data = new WeakHashMap<>();

	private PlayerAnimationAccess() {
	}

	/** The player's layers, built from every registered factory on first use. */
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return data.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
	}

	/** Ticks every layer of every client player (Minecraft.standinTick). */
	public static void standinTick() {
		// Layers are only ticked; nothing applies their pose to the player model as PlayerAnimator
		// does when rendering.
		for (PlayerAssociatedAnimationData d : new ArrayList<>(data.values()))
			for (IAnimation layer : d.layers.values())
				layer.tick();
	}

	public static final class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		private PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			for (PlayerAnimationFactory.FactoryHolder.Entry entry : PlayerAnimationFactory.ANIMATION_DATA_FACTORY.standinFactories()) {
				IAnimation layer = entry.factory().invoke(player);
				if (layer != null)
					set(entry.id(), layer, player);
			}
		}

		private void set(ResourceLocation id, IAnimation layer, AbstractClientPlayer player) {
			if (layer instanceof ModifierLayer<?> modifier)
				modifier.standinOwner = player.getClass().getSimpleName() + "#" + player.m_19879_() + " " + id;
			layers.put(id, layer);
		}

		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}
	}
}
