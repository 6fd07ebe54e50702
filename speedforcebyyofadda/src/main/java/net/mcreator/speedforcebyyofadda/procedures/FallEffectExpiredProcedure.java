/*
 * Picks the landing animation when the fall effect ends, from how long the player fell fast and
 * whether they are still running. A short fall plays "reset". A landing while running plays
 * "runlanding" and later re-checks to switch to "speedrun". Any other landing plays
 * "superherolanding". Each choice is applied on the client to the local player's animation layer,
 * and on the server as an animation message with the entity id sent over every live connection.
 * The falltime counter it reads is maintained by FalltimeProcedure.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class FallEffectExpiredProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		// falltime counts ticks of fast downward motion. A value of 20 or less, such as a drop
		// that fell fast for 12 ticks, counts as minor and just resets the pose. If the capability
		// is missing, a fresh PlayerVariables supplies the value.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).falltime <= 20) {
			// Client side: looks up the player_animation modifier layer stored for this player; if
			// there is no layer, nothing is played.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "reset"))));
				}
			}
			// Server side: the connection list is locked while it is walked, so that other users
			// of the same lock can't change it mid-loop. Each receiving client applies the
			// animation name to the entity with this id.
			if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel player_0)) {
				List<Connection> connections = player_0.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection networkmanager : connections) {
						// Skips in-memory connections and ones that are no longer connected.
						if (!networkmanager.m_129537_() && networkmanager.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("reset"), entity.m_19879_(), true),
									networkmanager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		} else if (entity.m_20142_() && entity.m_20096_()
				|| entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
				|| entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) {
			// Reached when falltime is above 20 and the entity is sprinting on the ground or has
			// the running or water running effect. The run-landing pose is played first.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "runlanding"))));
				}
			}
			if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel player_0)) {
				List<Connection> connections = player_0.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection networkmanager : connections) {
						if (!networkmanager.m_129537_() && networkmanager.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("runlanding"), entity.m_19879_(), true),
									networkmanager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The same running test is evaluated again when the queued job runs, against the
			// entity's state at that time. If it still holds, the pose moves on to speedrun;
			// otherwise the run-landing pose is left as it is.
			SpeedforceByYofaddaMod.queueServerWork(10, () -> {
				if (entity.m_20142_() && entity.m_20096_()
						|| entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
						|| entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
						}
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel player_0)) {
						List<Connection> connections = player_0.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection networkmanager : connections) {
								if (!networkmanager.m_129537_() && networkmanager.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
											networkmanager, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			});
		} else {
			// Long fall without running, so the heavy superhero landing pose is used.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "superherolanding"))));
				}
			}
			if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel player_0)) {
				List<Connection> connections = player_0.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection networkmanager : connections) {
						if (!networkmanager.m_129537_() && networkmanager.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("superherolanding"), entity.m_19879_(), true),
									networkmanager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
