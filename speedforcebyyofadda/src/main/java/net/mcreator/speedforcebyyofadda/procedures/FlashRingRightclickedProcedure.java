/*
 * Handles a use of the ring by playing a ring animation and sound, gated by per-player capability
 * flags. The method reads SpeedForce, ArtificialConnection and NegSpeedforce to choose one of two
 * branches, and both branches take the same steps: trigger the ringprep animation, then play the
 * ringprep sound and set RingPrep to true. RingPrep is the shared state that makes this happen
 * once, because a later call that finds it true does nothing. Where m_5776_ is true the animation
 * runs locally, and where it is false it is broadcast as packets.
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
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FlashRingRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This branch is taken only when all three flags read false. Each read falls back to a
		// fresh PlayerVariables when the capability is absent, so a missing capability reads that
		// object's defaults.
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce)
				&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection)
				&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce)) {
			// The animation step needs m_20096_ to be true and both the m_7096_ and m_7094_
			// components of m_20184_ to equal exactly 0. Any nonzero value, however small, skips
			// the animation but not the sound and flag step below.
			if (entity.m_20096_()) {
				if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
					// RingPrep is read here before it is set further down, so the animation fires
					// on the same call that first sets the flag. If the flag write were moved
					// above this check, the animation would never play.
					if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).RingPrep)) {
						// On the local path this looks up the player_animation layer for this
						// player and swaps in a new keyframe player for ringprep. If the layer is
						// null, nothing plays.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation
										.setAnimation(
												(new KeyframeAnimationPlayer(
														PlayerAnimationRegistry
																.getAnimation(new ResourceLocation("speedforce_by_yofadda", "ringprep")))));
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								// The server's connection list is locked for the whole iteration,
								// so it is not modified under the iterator.
								synchronized (_conns) {
									Iterator<Connection> iterator = _conns.iterator();
									while (iterator.hasNext()) {
										Connection _conn = iterator.next();
										// Every connection that passes both checks gets the
										// message, not only the acting player's. The message
										// carries the animation name, the entity's m_19879_ id and
										// true.
										if (!_conn.m_129537_() && _conn.m_129536_())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
															Component.m_237113_("ringprep"), entity.m_19879_(), true),
													_conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
			}
			// This check sits outside the m_20096_ and zero-component checks, so the sound plays
			// and RingPrep is set even when the animation was skipped. After that, a later call no
			// longer animates.
			if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).RingPrep)) {
				// Where m_5776_ is true the sound plays through m_7785_ at the exact coordinates.
				// Otherwise it plays through m_5594_ at the BlockPos from m_274561_, with a null
				// first argument.
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("speedforce_by_yofadda:ringprep")),
								SoundSource.NEUTRAL, 1, 1, false);
					} else {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("speedforce_by_yofadda:ringprep")),
								SoundSource.NEUTRAL, 1, 1);
					}
				}
				{
					boolean _setval = true;
					// ifPresent writes and syncs only when the capability exists. Without the
					// capability nothing is stored, and the next call reads a fresh
					// PlayerVariables again.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RingPrep = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Same animation steps as the first branch, used when any of the three flags is true.
			if (entity.m_20096_()) {
				if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
					if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).RingPrep)) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation
										.setAnimation(
												(new KeyframeAnimationPlayer(
														PlayerAnimationRegistry
																.getAnimation(new ResourceLocation("speedforce_by_yofadda", "ringprep")))));
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									Iterator<Connection> iterator = _conns.iterator();
									while (iterator.hasNext()) {
										Connection _conn = iterator.next();
										if (!_conn.m_129537_() && _conn.m_129536_())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
															Component.m_237113_("ringprep"), entity.m_19879_(), true),
													_conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
			}
			if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).RingPrep)) {
				{
					// Here the flag is written before the sound plays, the reverse of the first
					// branch. Both reads of RingPrep have already happened by this point, so the
					// order does not change the outcome.
					boolean _setval = true;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RingPrep = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("speedforce_by_yofadda:ringprep")),
								SoundSource.NEUTRAL, 1, 1, false);
					} else {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("speedforce_by_yofadda:ringprep")),
								SoundSource.NEUTRAL, 1, 1);
					}
				}
			}
		}
	}
}
