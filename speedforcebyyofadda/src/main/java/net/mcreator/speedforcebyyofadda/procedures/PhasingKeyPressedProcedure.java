/*
 * Reacts to a key press by putting a player who holds any of the SpeedForce, ArtificialConnection
 * or NegSpeedforce flags into a vibrating state. The press is refused with an on-screen message
 * when slowness is active or the scaled m_146889_ value reaches 80. Once the Run flag is set, it
 * marks Vibrating. For SpeedLevel 2 or more without ArtificialConnection, it can also grant
 * SPEED_PHASING and its advancement while running on the ground, or count rapid presses while
 * standing still before handing off to INVSwapProcedure. Standing still also plays afterimage
 * particles, a sound and a slowmo animation, then calls ShedPincussionProcedure. All state lives
 * in the player-variables capability and each write is followed by syncPlayerVariables; animation
 * layers are set only on the client, while effects, particles and packets come only from the
 * server side.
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
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class PhasingKeyPressedProcedure {
	/**
	 * The coordinates serve in this method only as the origin of particles and sounds and are
	 * passed on to the two called procedures; every state check reads the entity itself, so a
	 * position other than the entity's only moves the effects.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Each flag read falls back to a freshly built PlayerVariables when the capability is
		// absent, so such an entity gets the class defaults here, while the ifPresent writes
		// further down are skipped for it.
		if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce
				|| entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection
				|| entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
			// Slowness blocks the whole action; nothing is written and no effect is applied in
			// this branch.
			if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(MobEffects.f_19597_))) {
				// The message is sent only when the player's level is not client side, so a press
				// handled on both sides shows it once; the true argument puts it in the action
				// bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't vibrate with slowness"), true);
			} else {
				// The value is scaled by 100 and compared with 80: 0.5 gives 50 and passes, while
				// 0.8 gives exactly 80 and falls through to the cold message in the else branch.
				if (entity.m_146889_() * 100 < 80) {
					// Without the Run flag an accepted press does nothing at all, not even a
					// message.
					if (entity
							.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())
							.Run) {
						{
							final boolean _newval = true;
							// Vibrating is set to true on every press that reaches here and is not
							// cleared anywhere in this method.
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((SpeedforceByYofaddaModVariables.PlayerVariables) capability).Vibrating = _newval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Phasing and the press counter need SpeedLevel of at least 2 and no
						// ArtificialConnection; with SpeedLevel 1 the code goes straight to the
						// standing-still effects further down.
						if (entity
								.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel >= 2
								&& !entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())
										.ArtificialConnection) {
							// Phasing starts only while grounded and carrying RUNNING or
							// WATER_RUNNING; a press in the air skips it even while running.
							if (entity.m_20096_()
									&& (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
											|| (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
								{
									// Phasing is written before the effect check below, so it is
									// set again on repeated presses even when SPEED_PHASING is
									// already active.
									final boolean _newval = true;
									entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((SpeedforceByYofaddaModVariables.PlayerVariables) capability).Phasing = _newval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The SPEED_PHASING check limits the effect, advancement,
								// afterimage and animation work to a press made while the effect
								// is not active; later presses only refresh the flag above.
								if (!(entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get()))) {
									// Applied only server side, with a duration of 1000000 ticks,
									// amplifier 1, and false for both the ambient and visible
									// arguments.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get(), 1000000, 1, (false), (false)));
									if (entity instanceof ServerPlayer _player) {
										// The advancement is looked up by id on the server;
										// ServerPlayer exists only server side, so this block
										// never runs on a client.
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_phasing"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										// Only an unfinished advancement is touched; every
										// remaining criterion is awarded in turn, which completes
										// it at once.
										if (!_ap.m_8193_()) {
											for (String criteria : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, criteria);
										}
									}
									// ArtificialConnection is already false on this path, so the
									// test reduces to SpeedForce being unset; a SpeedForce holder
									// goes to the else branch, with pitch 1 and the plain
									// afterimage particle.
									if (!entity
											.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())
											.SpeedForce
											&& !entity
													.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection) {
										// With SpeedForce and ArtificialConnection both ruled out,
										// NegSpeedforce is the remaining way past the entry test,
										// so this passes here; it gets the red afterimage and a
										// lower 0.8 pitch.
										if (entity
												.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
											// Five particles are sent 1.3 blocks above the given
											// position, with spreads of 0.1, 0 and 0.1 and speed
											// 0.1; only a ServerLevel can send them.
											if (world instanceof ServerLevel _level)
												_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_RED.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
											// The server plays the sound with a null source player
											// so nearby players hear it, while a client plays it
											// locally with no distance delay; each side takes
											// exactly one of the two paths.
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f);
												} else {
													_level.m_7785_(x, y, z,
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f,
															false);
												}
											}
										}
									} else {
										// Same sound as the NegSpeedforce case but at pitch 1,
										// followed by the plain afterimage particle instead of the
										// red one.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof ServerLevel _level)
											_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
									}
									// The slowmo animation is set directly on the pressing
									// client's own player_animation layer; other clients learn of
									// it only from the packets sent below.
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										// A null layer skips the animation instead of throwing.
										if (modifierLayer != null) {
											modifierLayer.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
										}
									}
									// send the animation to every connected remote client
									if (!world.m_5776_()) {
										if (entity instanceof Player && world instanceof ServerLevel _level) {
											// The server's full connection list is walked and
											// locked for the whole loop, so no other code
											// synchronizing on the same list runs alongside it.
											List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
											synchronized (sendto) {
												for (Connection con : sendto) {
													// Only connections passing both the m_129537_ and
													// m_129536_ tests get the packet, which carries the
													// animation name, the entity's m_19879_ value so
													// receivers can find the player, and true.
													if (!con.m_129537_() && con.m_129536_()) {
														SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), con,
																NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// afterwards switch to the animation matching the current movement effect
									SpeedforceByYofaddaMod.queueServerWork(15, () -> {
										// After the delay of 15 the effects are checked again in
										// priority order: WATER_RUNNING first, then RUNNING only
										// while grounded, then any of the fall, leap or wall-leap
										// effects; with none of them the slowmo animation is left
										// playing.
										if ((entity instanceof LivingEntity _livEnt103 && _livEnt103.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (modifierLayer != null) {
													modifierLayer.setAnimation(new KeyframeAnimationPlayer(
															PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
												}
											}
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level) {
													List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
													synchronized (sendto) {
														for (Connection con : sendto) {
															if (!con.m_129537_() && con.m_129536_()) {
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																		new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
															}
														}
													}
												}
											}
										} else if ((entity instanceof LivingEntity _livEnt117 && _livEnt117.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) {
											// A RUNNING entity that is airborne at this moment
											// gets no follow-up animation, and the fall branch is
											// not tried, because the else-if chain has already
											// matched.
											if (entity.m_20096_()) {
												if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
													ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
															.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
													if (modifierLayer != null) {
														modifierLayer.setAnimation(new KeyframeAnimationPlayer(
																PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
													}
												}
												if (!world.m_5776_()) {
													if (entity instanceof Player && world instanceof ServerLevel _level) {
														List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
														synchronized (sendto) {
															for (Connection con : sendto) {
																if (!con.m_129537_() && con.m_129536_()) {
																	SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
																			Component.m_237113_("speedrun"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
																}
															}
														}
													}
												}
											}
										} else if ((entity instanceof LivingEntity _livEnt137 && _livEnt137.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()))
												|| (entity instanceof LivingEntity _livEnt139 && _livEnt139.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()))
												|| (entity instanceof LivingEntity _livEnt141 && _livEnt141.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()))) {
											// All three airborne effects share the fall animation
											// and the fall packet.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (modifierLayer != null) {
													modifierLayer.setAnimation(new KeyframeAnimationPlayer(
															PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
												}
											}
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level) {
													List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
													synchronized (sendto) {
														for (Connection con : sendto) {
															if (!con.m_129537_() && con.m_129536_()) {
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																		new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
															}
														}
													}
												}
											}
										}
									});
								}
							}
							// Standing still means grounded with both horizontal velocity
							// components exactly 0; any slight drift fails the test and leaves the
							// counter untouched.
							if (entity.m_20096_() && entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
								// count quick presses while standing still; the counter resets after a short delay
								if (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).VibeCount < 4) {
									{
										// The count is held as a double; when the capability is
										// absent the read gives the default and the write is
										// skipped, so the counter never advances.
										final double _newval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).VibeCount) + 1;
										entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((SpeedforceByYofaddaModVariables.PlayerVariables) capability).VibeCount = _newval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Each counted press schedules its own reset to 0 after 10.
									// Four presses must therefore land before the first press's
									// reset fires: the first press sets 1, presses two to four
									// reach 4, and the earliest pending reset later overwrites
									// even the value 5 set below.
									SpeedforceByYofaddaMod.queueServerWork(10, () -> {
										{
											final double _newval = 0;
											entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((SpeedforceByYofaddaModVariables.PlayerVariables) capability).VibeCount = _newval;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
								// The counter is re-read after the increment, so the press that
								// takes it from 3 to 4 enters this block in the same call. At 5
								// the increment step no longer runs, but this block still matches,
								// so each further press repeats the hand-off until a reset lands.
								if (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).VibeCount >= 4) {
									{
										final double _newval = 5;
										entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((SpeedforceByYofaddaModVariables.PlayerVariables) capability).VibeCount = _newval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										final boolean _newval = true;
										// VibeInvisible is already true by the time
										// INVSwapProcedure runs below with the same world,
										// position and entity.
										entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((SpeedforceByYofaddaModVariables.PlayerVariables) capability).VibeInvisible = _newval;
											capability.syncPlayerVariables(entity);
										});
									}
									INVSwapProcedure.execute(world, x, y, z, entity);
								}
							}
						}
						// This block is outside the SpeedLevel and ArtificialConnection test
						// above, so it runs for any SpeedLevel; at SpeedLevel 2 or more a standing
						// press runs both the counter above and these effects.
						if (entity.m_20096_() && entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
							// ArtificialConnection is not ruled out here, so a SpeedForce or
							// ArtificialConnection holder gets the plain afterimage at pitch 1;
							// otherwise NegSpeedforce must be the flag that passed the entry test,
							// so the red afterimage at 0.8 follows.
							if (!(entity
									.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())
									.SpeedForce
									|| entity
											.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection)) {
								if (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_RED.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f, false);
										}
									}
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
							}
							// Unlike in the phasing branch, no effect check guards this animation
							// and broadcast, so they repeat on every standing press.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (modifierLayer != null) {
									modifierLayer.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
								}
							}
							if (!world.m_5776_()) {
								if (entity instanceof Player && world instanceof ServerLevel _level) {
									List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
									synchronized (sendto) {
										for (Connection con : sendto) {
											if (!con.m_129537_() && con.m_129536_()) {
												SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
														new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), con,
														NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
							// The same delayed follow-up as in the phasing branch, with the same
							// priority order; a player who still has none of the listed effects
							// keeps slowmo.
							SpeedforceByYofaddaMod.queueServerWork(15, () -> {
								if ((entity instanceof LivingEntity _livEnt191 && _livEnt191.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (modifierLayer != null) {
											modifierLayer.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
										}
									}
									if (!world.m_5776_()) {
										if (entity instanceof Player && world instanceof ServerLevel _level) {
											List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
											synchronized (sendto) {
												for (Connection con : sendto) {
													if (!con.m_129537_() && con.m_129536_()) {
														SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), con,
																NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								} else if ((entity instanceof LivingEntity _livEnt205 && _livEnt205.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) {
									if (entity.m_20096_()) {
										if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
											if (modifierLayer != null) {
												modifierLayer.setAnimation(new KeyframeAnimationPlayer(
														PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
											}
										}
										if (!world.m_5776_()) {
											if (entity instanceof Player && world instanceof ServerLevel _level) {
												List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
												synchronized (sendto) {
													for (Connection con : sendto) {
														if (!con.m_129537_() && con.m_129536_()) {
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																	new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), con,
																	NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									}
								} else if ((entity instanceof LivingEntity _livEnt219 && _livEnt219.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()))
										|| (entity instanceof LivingEntity _livEnt221 && _livEnt221.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()))
										|| (entity instanceof LivingEntity _livEnt223 && _livEnt223.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()))) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (modifierLayer != null) {
											modifierLayer.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
										}
									}
									if (!world.m_5776_()) {
										if (entity instanceof Player && world instanceof ServerLevel _level) {
											List<Connection> sendto = _level.m_7654_().m_129919_().m_184193_();
											synchronized (sendto) {
												for (Connection con : sendto) {
													if (!con.m_129537_() && con.m_129536_()) {
														SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
																new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), con,
																NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
							});
							// The f_19614_ removal and ShedPincussionProcedure run immediately
							// rather than after the delay, so both happen before the follow-up
							// animation.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19614_);
							ShedPincussionProcedure.execute(world, x, y, z, entity);
						}
						// CARROW is added server side on every press that gets past the Run check,
						// whether or not any branch above ran; the check keeps an existing
						// instance from being replaced.
						if (!((entity instanceof LivingEntity _livEnt229 && _livEnt229.m_21023_(SpeedforceByYofaddaModMobEffects.CARROW.get())))) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.CARROW.get(), 1000000, 1, (false), (false)));
						}
					}
				} else {
					// Reached when the scaled value is 80 or more; as in the slowness case,
					// nothing else happens on this press.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("The cold is slowing you down too much"), true);
				}
			}
		}
	}
}
