/*
 * Ends a phasing state for an entity. It resets two entity flags to false and plays a "quickvibe"
 * sound whose pitch depends on the capability flags: 1 for SpeedForce, 0.8 for NegSpeedforce, and
 * no sound if neither is set. It then switches the player animation to "slowmo", spawns afterimage
 * particles and zeroes ExtraSpeed. Ten ticks later it picks a follow-up animation from the
 * entity's current effects. Each animation change runs on two paths: the client-player path sets
 * it locally, and the server path broadcasts a message carrying the entity id to the open
 * connections.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedPhasingExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(false);
		entity.m_6842_(false);
		// SpeedForce is tested before NegSpeedforce, so a player with both flags only hears the
		// pitch-1 sound. An entity without the capability is read through a new PlayerVariables
		// instance instead of failing.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
				.SpeedForce) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
				.NegSpeedforce) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The only difference from the SpeedForce branch is the pitch: 0.8 instead of
					// 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1,
							0.8f);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1,
							0.8f, false);
				}
			}
		}
		// The local switch needs both the m_5776_ side and an AbstractClientPlayer, and it is
		// skipped if the "player_animation" layer was never registered for that player. The cast
		// assumes the layer holds a ModifierLayer<IAnimation>.
		if (world.m_5776_() && (entity instanceof AbstractClientPlayer _abpc))
			if (PlayerAnimationAccess.getPlayerAssociatedData(_abpc).get(new ResourceLocation("speedforce_by_yofadda", "player_animation")) != null) {
				((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abpc).get(new ResourceLocation("speedforce_by_yofadda", "player_animation")))
						.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
								.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
			}
		if (!world.m_5776_()) {
			// Only players on a ServerLevel broadcast the animation, so other entities still get
			// the sound, particles and capability reset but no "slowmo" message.
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				// Locking the shared connection list keeps other code that synchronizes on it from
				// changing the list while it is walked.
				synchronized (connections) {
					for (Connection con : connections) {
						// A connection receives the message only if m_129537_ is false and
						// m_129536_ is true.
						if (!con.m_129537_() && con.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true),
									con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Five afterimage particles spawn 1.3 blocks above the given y, spread 0.1 on x and z, 0
		// on y, with speed 0.1; this runs only on a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get()), (x), (y + 1.3), (z), 5, 0.1, 0, 0.1, 0.1);
		{
			// Resetting ExtraSpeed to 0 and syncing pushes the value to the player's copy. Without
			// the capability, ifPresent does nothing.
			double _setval = 0;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The task keeps world and entity and re-checks effects after 10 ticks, so effects gained
		// or lost during the delay decide the animation. RUNNING or WATER_RUNNING gives
		// "speedrun", then FALL_EFFECT gives "fall"; an entity with both sets gets "speedrun", and
		// with neither the "slowmo" animation stays.
		SpeedforceByYofaddaMod.queueServerWork(10, () -> {
			if (((entity instanceof LivingEntity _livEnt123 && _livEnt123.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))
					|| (entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
				if (world.m_5776_() && (entity instanceof AbstractClientPlayer _abpc))
					if (PlayerAnimationAccess.getPlayerAssociatedData(_abpc).get(new ResourceLocation("speedforce_by_yofadda", "player_animation")) != null) {
						((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abpc)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation")))
								.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
					}
				// Same broadcast pattern as the "slowmo" one, sending "speedrun" for this entity
				// id.
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection con : connections) {
								if (!con.m_129537_() && con.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
											con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())) {
				if (world.m_5776_() && (entity instanceof AbstractClientPlayer _abpc))
					if (PlayerAnimationAccess.getPlayerAssociatedData(_abpc).get(new ResourceLocation("speedforce_by_yofadda", "player_animation")) != null) {
						((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abpc)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation")))
								.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
					}
				// Same broadcast again, sending "fall".
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection con : connections) {
								if (!con.m_129537_() && con.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
											con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		});
	}
}
