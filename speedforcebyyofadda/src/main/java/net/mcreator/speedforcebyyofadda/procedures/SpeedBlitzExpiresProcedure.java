/*
 * Ends a blitz by setting the player's ExtraSpeed capability value back to 0, then, only when
 * SpeedLevel is below 2, reading the BlitzX/BlitzY/BlitzZ values that SpeedBlitzStartedProcedure
 * stored and passing them to the entity's m_6021_ call. It then starts the blitzgrab animation:
 * the client plays it locally and the server sends it to remote connections. Last, it queues
 * delayed server work that empties both hands. SpeedBlitzStartedProcedure must run first, or the
 * Blitz values read here are whatever the capability holds by default.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SpeedBlitzExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// MTE is always 0, so ExtraSpeed is overwritten rather than reduced by the 830 added at
		// start. Any other ExtraSpeed the player had is also cleared.
		double MTE = 0;
		{
			final double _setval = MTE;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability, a fresh PlayerVariables is read instead, so the check and the
		// coordinates below fall back to its default fields.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel < 2) {
			{
				entity.m_6021_((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzX,
						(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzY,
						(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzZ);
				// Server players also get the same three coordinates through f_8906_.m_9774_,
				// together with the entity's current m_146908_ and m_146909_ values.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzX,
							(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzY,
							(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BlitzZ, entity.m_146908_(),
							entity.m_146909_());
			}
			// The client side looks up the player's "player_animation" layer. It is null when no
			// such layer was registered for this player, and the animation is then skipped.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitzgrab"))));
			}
			// The server side walks the server's connection list while holding its lock, so the
			// list cannot change mid-iteration.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _servLevel) {
				List<Connection> connections = _servLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// only remote, live connections receive the animation packet
						if (!connection.m_129537_() && connection.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitzgrab"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The hand-clearing runs 10 units later through queueServerWork, so it sees the
			// entity's hands as they are then, not as they were when the blitz expired.
			SpeedforceByYofaddaMod.queueServerWork(10, () -> {
				// Comparing items to the empty stack's item skips empty hands. Only Player
				// entities are acted on; other living entities fall through unchanged.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != (ItemStack.f_41583_).m_41720_()) {
					if (entity instanceof Player _player) {
						if (!_player.m_21205_().m_41619_()) {
							_player.m_36176_(_player.m_21205_(), true);
							_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
						}
						// For the main hand, m_6596_ runs whenever the item differs from empty,
						// even if m_41619_ was true. For the off hand below, it runs only inside
						// that check.
						_player.m_150109_().m_6596_();
					}
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != (ItemStack.f_41583_).m_41720_()) {
					if (entity instanceof Player _player) {
						if (!_player.m_21206_().m_41619_()) {
							_player.m_36176_(_player.m_21206_(), true);
							_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						}
					}
				}
			});
		}
	}
}
