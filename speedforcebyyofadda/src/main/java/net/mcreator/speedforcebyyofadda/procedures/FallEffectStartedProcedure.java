/*
 * Starts the falling pose when the fall effect begins, and switches to the speedrun pose shortly
 * after if the entity is running. The pose is applied on the client to the local player's
 * animation layer. On the server it goes out as an animation message carrying the entity id over
 * every live connection. The follow-up check is queued through queueServerWork with 5, so it sees
 * the effects the entity has at that later point rather than at the start.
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

public class FallEffectStartedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double SpeedForceLvl = 0;
		// Client side: if the player_animation layer is missing, no pose is applied.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
			}
		}
		// Server side: the connection list is held under its lock while it is walked, and
		// in-memory or disconnected connections are skipped.
		if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel player_0)) {
			List<Connection> connections = player_0.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection networkmanager : connections) {
					if (!networkmanager.m_129537_() && networkmanager.m_129536_())
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
								networkmanager, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Running or water running at that later point overrides the fall pose with speedrun. For
		// example, a speedster who starts falling mid-run returns to the run pose after a brief
		// fall pose; otherwise the fall pose stays.
		SpeedforceByYofaddaMod.queueServerWork(5, () -> {
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
					|| entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
					}
				}
				// Same broadcast as above, carrying speedrun instead of fall.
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
	}
}
