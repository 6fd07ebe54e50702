/*
 * Handles the wall-jump key for an entity that is wall running or water running. While any
 * wall-run effect is active, it launches the entity along its look direction or boosts its upward
 * speed, and plays a leap animation on the client and on every connected client. It also spawns
 * particles, plays a thunder sound and removes water running. Otherwise, if the entity is water
 * running, it ends water running and throws the entity forward. Over the next two ticks it adds
 * the leap effect, splash particles and a splash sound. The WALL_LEAP_EFFECT effect and the
 * per-player LeftArm capability flag hold the state between presses.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class WallJumpKeyPressedProcedure {
	/**
	 * x, y and z are the press position; the particles and sounds use them, not the entity's
	 * current position. The method returns at once for a null entity, and effect-based branches
	 * need a LivingEntity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Used only for the sideways wall-run launch; it stays 0 on any other path.
		double Speed = 0;
		// Any one of the three wall-run effects selects the wall-leap path. Water running is
		// checked only when none is active.
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get())
				|| entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get())
				|| entity instanceof LivingEntity _entGetArmor2 && _entGetArmor2.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
			// WALL_LEAP_EFFECT gates this block: while the entity has it, later presses skip the
			// sideways launch.
			if (!((entity instanceof LivingEntity _entGetArmor3 && _entGetArmor3.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())))) {
				// The effect is added only on the logical server, with 1000000 ticks, amplifier 1
				// and both visibility flags false. A client-side call still gets the launch below.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get(), 1000000, 1, false, false));
				}
				Speed = 3.5;
				if (entity instanceof LivingEntity _entGetArmor4 && _entGetArmor4.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get())
						|| entity instanceof LivingEntity _entGetArmor5 && _entGetArmor5.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get())) {
					// Horizontal speed follows the look vector and vertical speed is fixed at 1.5.
					// Example: look (0.6, -0.2, 0.8) × 3.5 gives motion (2.1, 1.5, 2.8), so
					// looking down still lifts the entity.
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * Speed), 1.5, (entity.m_20154_().f_82481_ * Speed)));
				}
			}
			// This block sits outside the WALL_LEAP_EFFECT check, so an upward leap repeats on
			// every press. The animation, particles, thunder sound and WATER_RUNNING removal below
			// follow every press during any wall run.
			if (entity instanceof LivingEntity _entGetArmor4 && _entGetArmor4.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
				// Zeroes horizontal motion and scales the current vertical speed by 1.5: 0.4
				// becomes 0.6, while a falling speed of -0.2 becomes -0.3.
				entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_() * 1.5, 0));
			}
			if (entity instanceof LivingEntity _entGetArmor5 && _entGetArmor5.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
				if (entity instanceof LivingEntity _entGetArmor6 && _entGetArmor6.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
					// alternate between the left and right arm animation on each upward leap
					if (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LeftArm)) {
						// The flag is set before the animation is chosen, so the next upward press
						// takes the else-if branch and plays the right-arm animation.
						final boolean _newBool = true;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LeftArm = _newBool;
							capability.syncPlayerVariables(entity);
						});
						// Runs only when called on the client, for a client player whose animation
						// layer is registered under player_animation. A null layer is skipped.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null)
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleapupleft"))));
						}
						// broadcast the animation to every connected client
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
							List<Connection> _connections = level.m_7654_().m_129919_().m_184193_();
							// The server's connection list is shared with network threads, so it
							// is locked while being walked.
							synchronized (_connections) {
								for (Connection connection : _connections) {
									// Only connections that pass both state checks get the packet,
									// which carries the animation name and the entity id.
									if (!connection.m_129537_() && connection.m_129536_()) {
										SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleapupleft"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LeftArm) {
						// Clearing the flag returns the next upward press to the left-arm branch.
						final boolean _newBool = false;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LeftArm = _newBool;
							capability.syncPlayerVariables(entity);
						});
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null)
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleapupright"))));
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
							List<Connection> _connections = level.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection connection : _connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleapupright"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
			} else {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleap"))));
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> _connections = level.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Connection connection : _connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleap"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Particles are spawned only through a server level; a client-side call shows none
			// here.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 3, 0.5, 0.5, 0.5, 0.5);
			// SPEED_FORCE takes priority. Only without it does NEGATIVE_SPEEDFORCE spawn red and
			// black lightning, five of each, one block above the press point.
			if (entity instanceof LivingEntity _entGetArmor7 && _entGetArmor7.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
			} else if ((entity instanceof LivingEntity _entGetArmor8 && _entGetArmor8.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
			}
			// The server plays the sound for nearby players with no excluded player; the client
			// plays it locally, at volume 0.3 and pitch 3.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 0.3f, 3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 0.3f, 3, false);
				}
			}
			// Ending water running here means a wall leap cannot leave the entity in both states.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get());
		} else if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get());
			// Same launch shape as the wall leap with a smaller factor: look (1, 0, 0) gives (2.3,
			// 1.5, 0).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2.3), 1.5, (entity.m_20154_().f_82481_ * 2.3)));
			// The rest runs one tick later through the mod's server work queue. The lambda keeps
			// the entity and the original press coordinates.
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				// LEAP_EFFECT is added only if absent, and again only on the logical server.
				if (!((entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())))) {
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
						_livEnt.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get(), 1000000, 1, false, false));
					}
				}
				// Nested queueing puts the splash sound two ticks after the press, one tick after
				// the leap effect and particles.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash")), SoundSource.BLOCKS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash")), SoundSource.BLOCKS, 1, 1, false);
						}
					}
				});
				// All three bursts spawn at the press point, not where the entity is after a tick
				// of motion.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 0.5, 1, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 30, 0.5, 1, 0.5, 0.1);
				// Repeats the previous burst, so 60 of that particle type spawn in all.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 30, 0.5, 1, 0.5, 0.1);
			});
		}
	}
}
