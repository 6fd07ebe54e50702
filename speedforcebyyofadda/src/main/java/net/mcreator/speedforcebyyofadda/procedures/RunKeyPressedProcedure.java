/*
 * Toggles the player's Run flag on a run-key press, choosing a branch by the first of the
 * SpeedForce, NegSpeedforce or ArtificialConnection capability flags that reads true. Every branch
 * flips Run and calls syncPlayerVariables inside the same ifPresent lambda. Only the NegSpeedforce
 * branch does more when it turns Run on. It plays a "slowmo" animation, spawns afterimage
 * particles and plays the quickvibe sound. It then queues work that later switches to a "fall" or
 * "speedrun" animation, depending on which effects the entity has by then. Reads use orElse with a
 * new PlayerVariables, so a missing capability reads as its defaults, while writes are skipped.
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

public class RunKeyPressedProcedure {
	/**
	 * The x, y and z coordinates are used only for particles and sound in the NegSpeedforce branch
	 * that turns Run on; the other branches only touch the capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flags are tested in order, so a player with both SpeedForce and NegSpeedforce takes
		// this plain toggle and gets no animation, particles or sound.
		if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)) {
			if (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run)) {
				{
					boolean _setval = true;
					// Assignment and sync happen only if the capability is present; with no
					// capability the key press changes nothing, even though the reads above saw
					// default values.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run) {
				{
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)) {
			// This is the only path with side effects; turning Run off for NegSpeedforce further
			// down just clears the flag.
			if (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run)) {
				{
					boolean _setval = true;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Local path: the animation is set directly on the player's "player_animation"
				// layer, and a missing layer is skipped without error.
				if (world.m_5776_() && (entity instanceof AbstractClientPlayer _player)) {
					ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (_modifierLayer != null) {
						_modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
					}
				}
				// Server path: the same animation name goes to each connection passing the
				// m_129537_ and m_129536_ checks, not only the pressing player's, tagged with the
				// entity id so receivers can find the player; the list is locked while it is
				// iterated.
				if ((!world.m_5776_() && entity instanceof Player) && (world instanceof ServerLevel _level)) {
					List<Connection> _this = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_this) {
						Iterator<Connection> it = _this.iterator();
						while (it.hasNext()) {
							Connection networkManager = it.next();
							if (!networkManager.m_129537_() && networkManager.m_129536_())
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), networkManager,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Three bursts are spawned at chest height (y + 1.2), the red afterimage with 5
				// where the other two use 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_BLACK.get(), x, y + 1.2, z, 1, 0.15, 0.1, 0.15, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_RED.get(), x, y + 1.2, z, 5, 0.1, 0.1, 0.1, 0.1);
				// A level not flagged by m_5776_ plays the sound through m_5594_ with a null
				// player; otherwise m_7785_ plays it at x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f, false);
					}
				}
				// The effect checks run when the queued task executes, 8 units later, not at the
				// key press. For example, an entity that gains FALL_EFFECT within that delay gets
				// "fall" even if it was running when the key was pressed.
				SpeedforceByYofaddaMod.queueServerWork(8, () -> {
					if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())))) {
						if (world.m_5776_() && (entity instanceof AbstractClientPlayer _player)) {
							ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (_modifierLayer != null) {
								_modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
							}
						}
						if ((!world.m_5776_() && entity instanceof Player) && (world instanceof ServerLevel _level)) {
							List<Connection> _this = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_this) {
								Iterator<Connection> it = _this.iterator();
								while (it.hasNext()) {
									Connection networkManager = it.next();
									if (!networkManager.m_129537_() && networkManager.m_129536_())
										SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), networkManager,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					} else if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())))
							|| ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
						// Reached only without FALL_EFFECT and with RUNNING or WATER_RUNNING; if
						// none of the three effects is present, "slowmo" is left playing.
						if (world.m_5776_() && (entity instanceof AbstractClientPlayer _player)) {
							ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (_modifierLayer != null) {
								_modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
							}
						}
						if ((!world.m_5776_() && entity instanceof Player) && (world instanceof ServerLevel _level)) {
							List<Connection> _this = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_this) {
								Iterator<Connection> it = _this.iterator();
								while (it.hasNext()) {
									Connection networkManager = it.next();
									if (!networkManager.m_129537_() && networkManager.m_129536_())
										SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), networkManager,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				});
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run) {
				{
					// Run was already true, so it is cleared with no animation, particles or
					// sound.
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection)) {
			// Same plain toggle as the SpeedForce branch; if none of the three flags is true, the
			// press does nothing.
			if (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run)) {
				{
					boolean _setval = true;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run) {
				{
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
