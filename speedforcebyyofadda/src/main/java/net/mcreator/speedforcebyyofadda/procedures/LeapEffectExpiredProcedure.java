/*
 * Picks and spreads a landing animation once the leap ends, based on the entity's movement state.
 * The server spawns a small particle burst and sends an animation message naming the clip to each
 * eligible client connection. The client sets the clip directly on the player's "player_animation"
 * modifier layer. A non-sprinting entity gets "superherolanding". A sprinting one on the ground
 * gets "runlanding", then "speedrun" after a delay if it is still sprinting on the ground. A
 * sprinting one in water gets "reset", and a sprinting one in the air and out of water gets no
 * clip.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class LeapEffectExpiredProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double SpeedForceLvl = 0;
		// Only the server spawns these: three particles at the given position, with 0.1 spread on
		// each axis and speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 3, 0.1, 0.1, 0.1, 0.1);
		// The sprint flag splits the cases: not sprinting always gives the hero landing, while
		// sprinting falls to the ground and water checks below.
		if (!entity.m_20142_()) {
			if (world.m_5776_()) {
				{
					Entity _playerToAnimate = entity;
					// Only client-side players carry animation data, so other entities get no clip
					// here.
					if (_playerToAnimate instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						// The lookup yields null when no layer is registered under this id for the
						// player, so the clip is set only when the layer exists.
						if (animation != null) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(
											new ResourceLocation("speedforce_by_yofadda", "superherolanding")))
											);
						}
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// Broadcast the animation to every remote client connection
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Holding the list's lock keeps the loop from racing with the network code
					// adding or removing connections while it iterates.
					synchronized (connections) {
						for (Connection connection : connections) {
							// In-memory and disconnected connections are skipped. Every other
							// client gets the clip name, the entity id so it can find the player,
							// and the true flag.
							if (!connection.m_129537_() && connection.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER
										.sendTo(
												new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
														Component.m_237113_("superherolanding"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else {
			// The sprint test repeats the else condition; only the on-ground test narrows the case
			// here.
			if (entity.m_20142_() && (entity.m_20096_())) {
				if (world.m_5776_()) {
					{
						Entity _playerToAnimate = entity;
						if (_playerToAnimate instanceof AbstractClientPlayer _player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(
												new ResourceLocation("speedforce_by_yofadda", "runlanding"))));
							}
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER
											.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
															Component.m_237113_("runlanding"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The follow-up waits a delay of 10 in the mod's work queue and checks the state
				// again when it runs. If the player stopped sprinting or left the ground in the
				// meantime, no "speedrun" clip is set or sent.
				SpeedforceByYofaddaMod.queueServerWork(10, () -> {
					if (entity.m_20142_() && (entity.m_20096_())) {
						// The client/server split is decided again from the captured world, so the
						// delayed task mirrors the structure of the immediate one.
						if (world.m_5776_()) {
							{
								Entity _playerToAnimate = entity;
								if (_playerToAnimate instanceof AbstractClientPlayer _player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null) {
										animation.setAnimation(
												new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(
														new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
									}
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SpeedforceByYofaddaMod.PACKET_HANDLER
													.sendTo(
															new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
																	Component.m_237113_("speedrun"), entity.m_19879_(), true),
															connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				});
			} else if (entity.m_20072_()) {
				// Reached only while sprinting and off the ground; being in water selects the
				// "reset" clip.
				if (world.m_5776_()) {
					{
						Entity _playerToAnimate = entity;
						if (_playerToAnimate instanceof AbstractClientPlayer _player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(
												new ResourceLocation("speedforce_by_yofadda", "reset"))));
							}
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER
											.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
															Component.m_237113_("reset"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
