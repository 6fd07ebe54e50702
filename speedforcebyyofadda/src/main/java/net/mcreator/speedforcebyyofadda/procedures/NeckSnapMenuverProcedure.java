/*
 * Runs a chained teleport attack for an entity that has NEGATIVE_SPEEDFORCE, then clears its
 * ExtraSpeed. Over ten passes it scans the area around x, y, z for living entities near the
 * caller's height. For each one, it plays a random blitz animation on the caller, teleports the
 * caller onto the target, spawns particles and gives the target NECK_SNAPPED. The animation is
 * played directly on the client and sent by packet from the server. The NECK_SNAPPED effect that
 * the server adds is what makes later passes skip targets that were already hit.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class NeckSnapMenuverProcedure {
	/**
	 * x, y, z only place the search box. The vertical window comes from the caller's own current
	 * height, not from y, and entity is both the attacker and the one that gets moved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing at all, not even the ExtraSpeed reset at the end.
		if (entity == null)
			return;
		// Holds the chosen animation number, which is drawn again for every target that qualifies.
		double Blitz_Type = 0;
		// Only a living entity carrying NEGATIVE_SPEEDFORCE attacks. Any other entity goes
		// straight to the speed reset.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
			// The entity query is repeated on every pass, so entities that move in are picked up.
			// Targets snapped on the server in an earlier pass are then filtered out by the
			// NECK_SNAPPED check.
			for (int index0 = 0; index0 < 10; index0++) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is built around the centre with a size argument of 15. Results are
					// sorted ascending by m_20238_ against the centre, so the caller works outward
					// from the entities at the front of that order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caller never targets itself.
						if (entityiterator != entity) {
							// Mob, WaterAnimal, PathfinderMob and Monster all extend LivingEntity,
							// so in effect only living entities pass this test.
							if (entityiterator instanceof LivingEntity || entityiterator instanceof Mob || entityiterator instanceof WaterAnimal || entityiterator instanceof PathfinderMob
									|| entityiterator instanceof Monster) {
								// Entities that already carry NECK_SNAPPED are skipped, so one
								// target is not hit twice while its effect lasts.
								if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()))) {
									// The window spans 2 above and 2 below the caller's current
									// height. Because the caller is teleported onto each target,
									// the window moves with it: a caller at 64 that snaps a target
									// at 65 then accepts heights 63 to 67 for the next one.
									if (entityiterator.m_20186_() <= entity.m_20186_() + 2 && entityiterator.m_20186_() >= entity.m_20186_() - 2) {
										// Draws a random whole number from 1 to 4, one for each
										// branch below. It is stored as a double, and == is exact
										// for these whole values.
										Blitz_Type = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (Blitz_Type == 1) {
											// Client branch: the blitz animation is set directly
											// on the local player's layer.
											if (world.m_5776_()) {
												if (entity instanceof AbstractClientPlayer player) {
													final ResourceLocation anim = new ResourceLocation("speedforce_by_yofadda", "player_animation");
													ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(anim);
													// A null layer means nothing is stored under
													// player_animation for this player, so no animation
													// is played.
													if (animationLayer != null)
														animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz1")))));
												}
											}
											// Server branch: sends the animation name and the
											// caller's id to each connection that passes both
											// state checks, so those clients can play it on the
											// caller.
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level0) {
													// The loop runs while holding the list's own
													// monitor, so it does not overlap with other code
													// that locks the same list.
													List<Connection> _connections0 = _level0.m_7654_().m_129919_().m_184193_();
													synchronized (_connections0) {
														for (Iterator<Connection> it = _connections0.iterator(); it.hasNext();) {
															Connection con = it.next();
															if (!con.m_129537_() && con.m_129536_())
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz1"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										} else if (Blitz_Type == 2) {
											// Same client and server pattern as type 1, with
											// blitz2. Types 3 and 4 repeat it with blitz3 and
											// blitz4.
											if (world.m_5776_()) {
												if (entity instanceof AbstractClientPlayer player) {
													final ResourceLocation anim = new ResourceLocation("speedforce_by_yofadda", "player_animation");
													ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(anim);
													if (animationLayer != null)
														animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz2")))));
												}
											}
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level1) {
													List<Connection> _connections0 = _level1.m_7654_().m_129919_().m_184193_();
													synchronized (_connections0) {
														for (Iterator<Connection> it = _connections0.iterator(); it.hasNext();) {
															Connection con = it.next();
															if (!con.m_129537_() && con.m_129536_())
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz2"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										} else if (Blitz_Type == 3) {
											if (world.m_5776_()) {
												if (entity instanceof AbstractClientPlayer player) {
													final ResourceLocation anim = new ResourceLocation("speedforce_by_yofadda", "player_animation");
													ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(anim);
													if (animationLayer != null)
														animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz3")))));
												}
											}
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level2) {
													List<Connection> _connections0 = _level2.m_7654_().m_129919_().m_184193_();
													synchronized (_connections0) {
														for (Iterator<Connection> it = _connections0.iterator(); it.hasNext();) {
															Connection con = it.next();
															if (!con.m_129537_() && con.m_129536_())
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz3"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										} else if (Blitz_Type == 4) {
											if (world.m_5776_()) {
												if (entity instanceof AbstractClientPlayer player) {
													final ResourceLocation anim = new ResourceLocation("speedforce_by_yofadda", "player_animation");
													ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(anim);
													if (animationLayer != null)
														animationLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz4")))));
												}
											}
											if (!world.m_5776_()) {
												if (entity instanceof Player && world instanceof ServerLevel _level3) {
													List<Connection> _connections0 = _level3.m_7654_().m_129919_().m_184193_();
													synchronized (_connections0) {
														for (Iterator<Connection> it = _connections0.iterator(); it.hasNext();) {
															Connection con = it.next();
															if (!con.m_129537_() && con.m_129536_())
																SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz4"), entity.m_19879_(), true), con,
																		NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
										// Spawns a burst of 5 red lightning particles 1.2 above
										// the target's y, spread 0.1 on each axis. This only
										// happens when the world is a ServerLevel.
										if (world instanceof ServerLevel _level4)
											_level4.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.2), entityiterator.m_20189_(), 5,
													0.1, 0.1, 0.1, 0.1);
										Entity ent = entity;
										// Moves the caller onto the target's position. This also
										// shifts the height window used for the next target.
										ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
										// A server player's connection is also sent the new
										// position, keeping its current yaw and pitch.
										if (ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ent.m_146908_(), ent.m_146909_());
										// Both velocity arguments are random picks between 0 and
										// 0, so they are always 0.
										world.m_7106_(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.2), entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 0, 0),
												0, Mth.m_216271_(RandomSource.m_216327_(), 0, 0));
										// NECK_SNAPPED lasts 20 ticks at amplifier 1 and is only
										// added on the server. NeckSnappedActiveTickProcedure
										// reads its remaining duration.
										if (entityiterator instanceof LivingEntity _entity)
											if (!_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get(), 20, 1, false, false));
									}
								}
							}
						}
					}
				}
			}
		}
		// This runs whether or not an attack happened: ExtraSpeed is set to 0 and synced.
		// NeckSnappedStartedProcedure adds 833 to the same field.
		double newSpeed = 0;
		// An entity without the capability is left unchanged.
		entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraSpeed = newSpeed;
			capability.syncPlayerVariables(entity);
		});
	}
}
