/*
 * Treats each LivingAttackEvent as a possible speed punch by the direct source entity. The punch
 * goes ahead only if that entity's Run player variable is set, it lacks the PHASED effect and the
 * two blocking effects, and it passes a threshold on m_146889_. It then plays the speedpunches
 * animation and sound and raises the attacker's PunchCount capability field. While PunchCount is
 * below 5 and SpeedLevel is 0, 1 or 2, it queues ten damage tasks against the attacked entity, and
 * the punch that brings PunchCount to 5 fires an area finisher. Animations are set directly where
 * m_5776_ is true and broadcast as SetupAnimationsProcedure messages from the other side.
 * PunchCount is shared state, zeroed by a task queued 27 after each punch and by each finisher.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpeedPunchesProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber annotation. The attacked entity
	 * supplies the world and the x, y, z used later for sounds, particles and the finisher's
	 * centre, while the source's m_7640_ entity is treated as the puncher.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7640_());
		}
	}

	/**
	 * Entry point without an event; it forwards null as the event, and the private overload never
	 * reads the event, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		execute(null, world, x, y, z, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// The direct source can be absent for some damage sources, and every later step
		// dereferences both entities, so either null ends the call.
		if (entity == null || immediatesourceentity == null)
			return;
		// Holds the random finisher choice; it is only assigned in the SpeedLevel 2 branch.
		double NumberTwo = 0;
		// orElse builds a fresh default PlayerVariables on each read, so an attacker without the
		// capability is judged by defaults, and the ifPresent writes further down are skipped for
		// it, leaving its PunchCount unchanged.
		if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& !((immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((SpeedforceByYofaddaModMobEffects.PHASED.get())) : false))) {
			// Weakness and Mining Fatigue (as the messages call them) block the punch entirely: no
			// animation, sound, count change or damage, only a message sent where m_5776_ is false
			// so it is not shown twice.
			if (immediatesourceentity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(MobEffects.f_19613_)) {
				if (immediatesourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't Speed Punch with Weakness"), (true));
			} else if (immediatesourceentity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(MobEffects.f_19599_)) {
				if (immediatesourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't Speed Punch with Mining Fatigue"), (true));
			} else {
				// The value is scaled by 100 and must stay below 80. For example 0.75 gives 75 and
				// the punch proceeds, while 0.8 gives 80 and the attacker gets the "too cold"
				// message instead.
				if (immediatesourceentity.m_146889_() * 100 < 80) {
					// Sets the animation locally on the m_5776_-true side; the layer looked up
					// under player_animation may be absent, in which case nothing is set.
					if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedpunches"))));
					}
					// On the other side the same animation is sent to each connection passing both
					// checks, carrying the attacker's m_19879_ id so receivers can find the
					// player. The list is iterated inside a lock on itself so the loop does not
					// overlap other code that changes it while synchronising on the list.
					if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedpunches"), immediatesourceentity.m_19879_(), (true)), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// Where m_5776_ is false the sound goes through m_5594_ with a null player;
					// otherwise m_7785_ plays it locally. Pitch is drawn from a new RandomSource
					// each call, between 0.9 and 1.1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.4, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedpunches")),
									SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y + 1.4, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedpunches")), SoundSource.PLAYERS,
									(float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Queued on every accepted punch, before the count is raised, so the combo
					// window is set by the first punch. For example, punches at 0, 5, 10, 15 and
					// 20 reach PunchCount 5 at 20, before the reset from the first punch fires at
					// 27. Punches at 0 and 30 never get past 1, because the reset at 27 zeroes the
					// count in between.
					SpeedforceByYofaddaMod.queueServerWork(27, () -> {
						immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PunchCount = 0;
							capability.syncPlayerVariables(immediatesourceentity);
						});
					});
					// The counter is read, incremented and written back as separate capability
					// reads, then synced. With PunchCount 4, the fifth punch writes 5, and the
					// check at the end of the SpeedLevel branch then fires the finisher. At 5 or
					// above, this block and all its damage are skipped, though the animation,
					// sound and queued tasks above and below still run.
					if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).PunchCount < 5) {
						double _setval = (immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).PunchCount + 1;
						immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PunchCount = _setval;
							capability.syncPlayerVariables(immediatesourceentity);
						});
						// Only SpeedLevel 0, 1 and 2 have branches; any other value gets the
						// animation, sound, counting and queued tasks but no damage and no
						// finisher.
						if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
							// All ten tasks are queued with the same delay of 4, so they are not
							// spread over time. Each clears the hurt cooldown (f_19802_) first, so
							// all ten land: 10 × 5 = 50 at level 0, 100 at level 1 and 150 at
							// level 2, before armour.
							for (int index0 = 0; index0 < 10; index0++) {
								SpeedforceByYofaddaMod.queueServerWork(4, () -> {
									entity.f_19802_ = 0;
									entity.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 5);
								});
							}
							// This read sees the value just written, so it is true on exactly the
							// punch that moved PunchCount from 4 to 5.
							if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).PunchCount >= 5) {
								immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PunchCount = 0;
									capability.syncPlayerVariables(immediatesourceentity);
								});
								// The target gets a Vec3 made from the attacker's m_20154_
								// components times 0.5. For example, (0, 0, 1) becomes (0, 0,
								// 0.5).
								entity.m_20256_((new Vec3((immediatesourceentity.m_20154_().f_82479_ * 0.5), (immediatesourceentity.m_20154_().f_82480_ * 0.5),
										(immediatesourceentity.m_20154_().f_82481_ * 0.5))));
								// Particles are spawned only when the world is a ServerLevel, as 1
								// particle at head height (y + 1.4) with zero spread and speed.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, x, (y + 1.4), z, 1, 0.0, 0.0, 0.0, 0);
								// Uses the sonic boom sound at volume 0.6 and pitch 0.6 in the
								// BLOCKS category, with the same two-sided choice as the punch
								// sound.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.4, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 0.6, (float) 0.6);
									} else {
										_level.m_7785_(x, y + 1.4, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 0.6,
												(float) 0.6, false);
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									// Collects every Entity in the box that m_82400_(3) builds
									// around a zero-size AABB at the target's position, ordered by
									// m_20238_ to that centre. The attacked entity sits at the
									// centre, so it is included.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Only the attacker is skipped, so the attacked entity
										// also takes this extra 5 and gets this vector, which
										// replaces the one it was given just above.
										if (immediatesourceentity != entityiterator) {
											// The horizontal parts come from each entity's own
											// m_20154_ times -0.5, with a fixed 1 upward. For
											// example, (1, 0, 0) gives (-0.5, 1, 0).
											entityiterator.m_20256_((new Vec3((entityiterator.m_20154_().f_82479_ * -0.5), 1, (entityiterator.m_20154_().f_82481_ * -0.5))));
											entityiterator.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 5);
										}
									}
								}
							}
						} else if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
							// Same pattern as level 0 with 10 per task, so ten tasks give 100.
							for (int index1 = 0; index1 < 10; index1++) {
								SpeedforceByYofaddaMod.queueServerWork(4, () -> {
									entity.f_19802_ = 0;
									entity.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 10);
								});
							}
							// The level 1 finisher scales everything up: a factor of 0.8, 2
							// particles, volume and pitch 0.8, and an area push of -0.8
							// horizontally and 1.2 upward with 10 damage. The box stays at 3.
							if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).PunchCount >= 5) {
								immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PunchCount = 0;
									capability.syncPlayerVariables(immediatesourceentity);
								});
								entity.m_20256_((new Vec3((immediatesourceentity.m_20154_().f_82479_ * 0.8), (immediatesourceentity.m_20154_().f_82480_ * 0.8), (immediatesourceentity.m_20154_().f_82481_ * 0.8))));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, x, (y + 1.4), z, 2, 0.0, 0.0, 0.0, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.4, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 0.8, (float) 0.8);
									} else {
										_level.m_7785_(x, y + 1.4, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 0.8,
												(float) 0.8, false);
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (!(immediatesourceentity == entityiterator)) {
											entityiterator.m_20256_((new Vec3((entityiterator.m_20154_().f_82479_ * -0.8), 1.2, (entityiterator.m_20154_().f_82481_ * -0.8))));
											entityiterator.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 10);
										}
									}
								}
							}
						} else if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 2) {
							// Level 2 queues ten tasks of 15, which is 150 in total.
							for (int index2 = 0; index2 < 10; index2++) {
								SpeedforceByYofaddaMod.queueServerWork(4, () -> {
									entity.f_19802_ = 0;
									entity.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 15);
								});
							}
							if ((immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).PunchCount >= 5) {
								immediatesourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PunchCount = 0;
									capability.syncPlayerVariables(immediatesourceentity);
								});
								// pick one of four finisher animations at random
								NumberTwo = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
								// Each choice plays its blitz animation the same two ways as the
								// punch animation, locally and by broadcast. The value is a double
								// compared with whole numbers, and a draw outside 1 to 4 would
								// play no blitz animation.
								if (NumberTwo == 1) {
									if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz1"))));
									}
									if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_())
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz1"), immediatesourceentity.m_19879_(), (true)),
															connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								} else if (NumberTwo == 2) {
									if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz2"))));
									}
									if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_())
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz2"), immediatesourceentity.m_19879_(), (true)),
															connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								} else if (NumberTwo == 3) {
									if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz3"))));
									}
									if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_())
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz3"), immediatesourceentity.m_19879_(), (true)),
															connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								} else if (NumberTwo == 4) {
									if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz4"))));
									}
									if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_())
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("blitz4"), immediatesourceentity.m_19879_(), (true)),
															connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
								// The strongest launch: the attacker's m_20154_ components times
								// 1.8. For example, (0, 0.5, 1) gives (0, 0.9, 1.8).
								entity.m_20256_((new Vec3((immediatesourceentity.m_20154_().f_82479_ * 1.8), (immediatesourceentity.m_20154_().f_82480_ * 1.8), (immediatesourceentity.m_20154_().f_82481_ * 1.8))));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, x, (y + 1.4), z, 3, 0.0, 0.0, 0.0, 0);
								// Played at volume 1.0 with pitch 0.0.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.4, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 1.0, (float) 0.0);
									} else {
										_level.m_7785_(x, y + 1.4, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.BLOCKS, (float) 1.0,
												(float) 0.0, false);
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									// The box grows to m_82400_(4) here, and each entity other
									// than the attacker, the target included, takes 15 and a push
									// of -1.8 horizontally and 1.2 upward.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (!(immediatesourceentity == entityiterator)) {
											entityiterator.m_20256_((new Vec3((entityiterator.m_20154_().f_82479_ * -1.8), 1.2, (entityiterator.m_20154_().f_82481_ * -1.8))));
											entityiterator.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_))), 15);
										}
									}
								}
							}
						}
					}
					// Queued with delay 10 on each accepted punch, whatever the count. If by then
					// the attacker has RUNNING or WATER_RUNNING, its animation layer is switched
					// to speedrun, locally and by broadcast. Without either effect the punch
					// animation is left as it is.
					SpeedforceByYofaddaMod.queueServerWork(10, () -> {
						if (((immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((SpeedforceByYofaddaModMobEffects.RUNNING.get())) : false)
								|| (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) : false))) {
							if (world.m_5776_() && immediatesourceentity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
							}
							if (!world.m_5776_() && immediatesourceentity instanceof Player _player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), immediatesourceentity.m_19879_(), (true)),
													connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
				} else if (immediatesourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You're too cold to Speed Punch"), (true));
			}
		}
	}
}
