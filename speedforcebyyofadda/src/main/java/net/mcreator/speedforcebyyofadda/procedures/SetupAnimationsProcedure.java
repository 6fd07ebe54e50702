/*
 * Gives each client player an animation layer and defines the network message that plays a
 * keyframe animation on it. The layer is registered at client setup under the key
 * speedforce_by_yofadda:player_animation. The message carries an animation name, a target entity
 * id and an override flag, and its handler looks up the layer by that same key; if the two keys
 * differ, the handler finds no layer.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// every player gets an empty layer that the procedures and the message fill
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("speedforce_by_yofadda", "player_animation"), 42, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	/**
	 * The factory calls this once per client player, and each call returns a new layer, so no two
	 * players share one.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	/**
	 * This class is registered on the mod bus without a side filter, so its message registration
	 * runs at common setup on both client and server, unlike the outer class, which is
	 * client-only.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class SpeedforceByYofaddaModAnimationMessage {
		Component animation;
		int target;
		boolean override;

		public SpeedforceByYofaddaModAnimationMessage(Component animation, int entityId, boolean override) {
			this.animation = animation;
			this.target = entityId;
			this.override = override;
		}

		/**
		 * Reads the fields in the order that buffer writes them: component, int, boolean. Changing
		 * one side without the other breaks decoding.
		 */
		public SpeedforceByYofaddaModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(SpeedforceByYofaddaModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(SpeedforceByYofaddaModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the game thread because it touches the client level and the
			// player's animation data.
			context.enqueueWork(() -> {
				// Only a receiving client acts; a copy that reaches the server does nothing.
				if (context.getDirection().getReceptionSide().isClient()) {
					ClientLevel level = Minecraft.m_91087_().f_91073_;
					if (level != null && level.m_6815_(message.target) instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						// without override a running animation is left to finish
						if (animationLayer != null && (message.override || !animationLayer.isActive())) {
							// The name is resolved in the mod's namespace; for example, a
							// component reading dash becomes speedforce_by_yofadda:dash.
							animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", message.animation.getString()))));
						}
					}
				}
			});
			// Marks the packet handled immediately, before the queued work has run.
			context.setPacketHandled(true);
		}

		/**
		 * Registers buffer as the encoder, the buffer constructor as the decoder, and handler with
		 * the mod's message channel.
		 */
		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			SpeedforceByYofaddaMod.addNetworkMessage(SpeedforceByYofaddaModAnimationMessage.class, SpeedforceByYofaddaModAnimationMessage::buffer, SpeedforceByYofaddaModAnimationMessage::new,
					SpeedforceByYofaddaModAnimationMessage::handler);
		}
	}
}
