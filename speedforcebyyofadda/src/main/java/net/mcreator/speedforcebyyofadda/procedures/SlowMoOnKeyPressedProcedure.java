/*
 * Reacts to the slow-motion key by walking an else-if chain over the entity's effects, where only
 * the first matching case runs. A slowness, Mining Fatigue or weakness effect stops everything
 * with a message before SPEED_FORCE or NEGATIVE_SPEEDFORCE is looked at. In either power branch,
 * and only while the capability's Run flag is set, the "slowmo" animation is started locally on
 * the client side and broadcast from the server, then particles and a quickvibe sound are emitted.
 * Each branch then splits on m_6144_ into a blitz path and a FLASH_TIME toggle path, both
 * scheduled through SpeedforceByYofaddaMod.queueServerWork. Those queued lambdas read the entity's
 * live position but reuse the key-press x, y, z for their sounds.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SlowMoOnKeyPressedProcedure {
	/**
	 * Takes the world the key event runs in, the position used for particles and sounds, and the
	 * acting entity. A null entity returns at once, and a non-living entity matches no branch, so
	 * nothing happens for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The three vanilla-effect checks come first, so any one of them overrides a Speedforce
		// effect the entity also holds.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) {
			// Only players get the refusal message, and only when their level fails the m_5776_
			// test, so the message is sent from one side only.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You're too slow to channel the Speedforce"), true);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19599_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't channel the Speedforce with Mining Fatigue"), true);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19613_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You're too weak to channel the Speedforce"), true);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
			// Run gates the whole power, and a SPEED_FORCE holder with Run false gets no response
			// at all. If the capability is absent, a freshly constructed PlayerVariables supplies
			// the field instead.
			if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
				// On the client side the animation is set directly on the player's layer
				// registered as player_animation. If that layer is null, no local animation plays.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animationLayer != null) {
						animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo")))));
					}
				}
				// On the server side the same animation name is sent to clients, tagged with the
				// entity's m_19879_ id and the flag true, so other players see it as well.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					// Broadcast the animation to every connected client
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// Locking the list for the whole loop keeps other code that synchronizes on it
					// from changing it mid-iteration.
					synchronized (connections) {
						for (Connection connection : connections) {
							// Connections for which m_129537_ is true are skipped, and a packet
							// goes only to those reporting m_129536_.
							if (!connection.m_129537_() && connection.m_129536_())
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				{
					// Five afterimage particles are emitted 1.3 above the given y, with a
					// horizontal spread of 0.1 and speed 0.1. Particles are sent only when the
					// world is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
				}
				{
					// Ten blue lightning particles are emitted at y + 1, spread 1 horizontally and
					// 0.5 vertically.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1, z, 10, 1, 0.5, 1, 0.1);
				}
				// The side test picks one of the two sound calls, so exactly one of them runs per
				// invocation. Every sound below follows the same pattern.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// When m_6144_ is true, the blitz path runs and m_20260_(false) is called
				// immediately. Otherwise the FLASH_TIME toggle runs.
				if (entity.m_6144_()) {
					entity.m_20260_(false);
					// Below SpeedLevel 2, the position is recorded into BlitzX, BlitzY and BlitzZ
					// with a delay of 6, one less than the SPEED_BLITZ step's 7. At level 2 or
					// above, no position is stored here.
					if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel < 2) {
						SpeedforceByYofaddaMod.queueServerWork(6, () -> {
							{
								// Coordinates are read when the queued lambda runs, not at key
								// press, so they reflect where the entity is after the delay. Each
								// write syncs on its own, giving three syncs per capture, and
								// nothing is stored if the capability is absent.
								double _setval = entity.m_20185_();
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BlitzX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.m_20186_();
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BlitzY = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.m_20189_();
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BlitzZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						});
					}
					// SPEED_BLITZ is added for duration 10 with amplifier 1, together with its two
					// sounds. This happens only if the entity does not already hold SPEED_BLITZ,
					// so a repeat press during the effect adds nothing.
					SpeedforceByYofaddaMod.queueServerWork(7, () -> {
						if (!(entity instanceof LivingEntity _livEntBlitz && _livEntBlitz.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get()))) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get(), 10, 1, false, false));
							// Sounds play at the key-press x, y, z even if the entity has moved
							// since. The sonic_boom sound plays at volume 0.4 and pitch 0.5.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					});
				} else {
					// FLASH_TIME is toggled here: if present it is removed, if absent it is added.
					// The sonic_boom and sf_break sounds below play in both cases.
					SpeedforceByYofaddaMod.queueServerWork(7, () -> {
						if ((entity instanceof LivingEntity _livEntFlash && _livEntFlash.m_21023_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get()))) {
							if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get())) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get());
							}
						} else {
							// With radius 0 both ranges are 0, so each loop runs once with cx = cy
							// = cz = 0. That gives dist 0, which passes the 1.0 test, so one burst
							// of 30 particles is emitted at (x, y + 1, z). Setting _sphereRadius
							// to 1 with _rangeY still 0 would pass five offsets: the centre and
							// the four horizontal neighbours.
							int _sphereRadius = 0;
							int _rangeXZ = _sphereRadius;
							int _rangeY = 0;
							int _ymin = -_rangeY;
							int _ymax = _rangeY;
							for (int cy = _ymin; cy <= _ymax; cy++) {
								for (int cx = -_rangeXZ; cx <= _rangeXZ; cx++) {
									for (int cz = -_rangeXZ; cz <= _rangeXZ; cz++) {
										// Each axis term is the squared offset divided by the
										// squared range, and a zero range contributes 0, which
										// avoids dividing by zero.
										double dist = (_rangeXZ == 0 ? 0 : ((double) (cx * cx)) / (_rangeXZ * _rangeXZ)) + (_rangeY == 0 ? 0 : ((double) (cy * cy)) / (_rangeY * _rangeY)) + (_rangeXZ == 0 ? 0 : ((double) (cz * cz)) / (_rangeXZ * _rangeXZ));
										if (dist <= 1.0) {
											{
												if (world instanceof ServerLevel _level)
													_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), (x + cx), (y + cy + 1), (z + cz), 30, 1, 1, 1, 1);
											}
										}
									}
								}
							}
							// FLASH_TIME is added with duration 1000000 and amplifier 1. It lasts
							// until a later press on this path removes it or the duration runs
							// out.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get(), 1000000, 1, false, false));
						}
						// The x, y, z used here are the values captured at key press, not the
						// entity's position when the delayed work runs.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					});
				}
			}
		} else if (entity instanceof LivingEntity _livEnt && (_livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())
				&& entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run)) {
			// The NEGATIVE_SPEEDFORCE branch needs both the effect and Run in its single
			// condition. It mirrors the positive branch, using red and black particles and pitch
			// 0.8 on quickvibe and sf_break.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animationLayer != null) {
					animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo")))));
				}
			}
			// The broadcast is the same as in the positive branch, so clients receive the same
			// "slowmo" name whichever power is active.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Broadcast the animation to every connected client
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			{
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
			}
			{
				// A black afterimage, red lightning and black lightning are added on top of the
				// plain afterimage, with the same counts and spreads as the positive branch.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_BLACK.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
			}
			{
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1, z, 10, 1, 0.5, 1, 0.1);
			}
			{
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1, z, 10, 1, 0.5, 1, 0.1);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f, false);
				}
			}
			// The same m_6144_ split applies here, but SpeedLevel chooses between the neck-snap
			// move and a blitz, and no Blitz position is recorded.
			if (entity.m_6144_()) {
				entity.m_20260_(false);
				// Below SpeedLevel 2, after a delay of 7, both sounds play and NECK_SNAP_MANUVER
				// is added for duration 5 with amplifier 1. Unlike SPEED_BLITZ, it is applied even
				// if already present.
				if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel < 2) {
					SpeedforceByYofaddaMod.queueServerWork(7, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
						// The effect is added only when the entity's own level fails the m_5776_
						// test, the same guard used for every effect addition here.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.NECK_SNAP_MANUVER.get(), 5, 1, false, false));
					});
				} else {
					// This test always holds, since it is the complement of the one above. The
					// queued work matches the positive branch's blitz step except for the 0.8
					// sf_break pitch.
					if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel >= 2) {
						SpeedforceByYofaddaMod.queueServerWork(7, () -> {
							if (!(entity instanceof LivingEntity _livEntBlitz && _livEntBlitz.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get()))) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get(), 10, 1, false, false));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f, false);
									}
								}
							}
						});
					}
				}
			} else {
				// This is the same FLASH_TIME toggle as the positive branch, with red and black
				// bursts in place of blue.
				SpeedforceByYofaddaMod.queueServerWork(7, () -> {
					if ((entity instanceof LivingEntity _livEntFlash && _livEntFlash.m_21023_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get()))) {
						if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get())) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get());
						}
					} else {
						int _sphereRadius = 0;
						int _rangeXZ = _sphereRadius;
						int _rangeY = 0;
						int _ymin = -_rangeY;
						int _ymax = _rangeY;
						for (int cy = _ymin; cy <= _ymax; cy++) {
							for (int cx = -_rangeXZ; cx <= _rangeXZ; cx++) {
								for (int cz = -_rangeXZ; cz <= _rangeXZ; cz++) {
									double dist = (_rangeXZ == 0 ? 0 : ((double) (cx * cx)) / (_rangeXZ * _rangeXZ)) + (_rangeY == 0 ? 0 : ((double) (cy * cy)) / (_rangeY * _rangeY)) + (_rangeXZ == 0 ? 0 : ((double) (cz * cz)) / (_rangeXZ * _rangeXZ));
									if (dist <= 1.0) {
										{
											// Two bursts of 30 are emitted at the single offset
											// (0, 0, 0), one red and one black lightning, at (x, y
											// + 1, z).
											if (world instanceof ServerLevel _level)
												_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), (x + cx), (y + cy + 1), (z + cz), 30, 1, 1, 1, 1);
										}
										{
											if (world instanceof ServerLevel _level)
												_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), (x + cx), (y + cy + 1), (z + cz), 30, 1, 1, 1, 1);
										}
									}
								}
							}
						}
						// As in the positive branch, the long FLASH_TIME duration keeps the effect
						// in place until a later non-m_6144_ press removes it.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get(), 1000000, 1, false, false));
					}
					// The sounds play after the toggle whether FLASH_TIME was just removed or just
					// added.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.4f, 0.5f, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 0.8f, false);
						}
					}
				});
			}
		}
	}
}
