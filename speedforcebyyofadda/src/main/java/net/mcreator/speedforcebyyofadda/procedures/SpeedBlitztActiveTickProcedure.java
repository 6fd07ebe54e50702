/*
 * Runs one tick of a multi-target dash attack for a caster entity. Each of ten passes collects
 * living entities within a 15-block box around (x, y, z), nearest first. It keeps those within 2
 * blocks vertically of the caster and, for each, plays a random blitz animation, teleports the
 * caster onto it and applies damage, knockback or item theft according to which mob effect the
 * caster has. Delayed server work adds lightning and after-images. A final scan adds after-images
 * and crit sounds per target, and the caster's ExtraSpeed capability value is raised by 123 and
 * synced.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedBlitztActiveTickProcedure {
	/**
	 * The coordinates fix the centre of every search box, while the vertical filter follows the
	 * caster's current Y, which moves with each teleport; a null caster makes the call a no-op.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds a whole number from 1 to 4 that selects which of the four blitz animations plays
		// for the current target.
		double Blitz_Type = 0;
		// The scan is repeated ten times, and each pass builds a fresh list because earlier
		// teleports, knockback and deaths change who is near. A target that stays in range can
		// therefore be hit up to ten times in one call.
		for (int index0 = 0; index0 < 10; index0++) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The list is taken once per pass, before any teleport in that pass, and is sorted
				// by squared distance from the fixed centre, so the caster jumps to the nearest
				// target first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A candidate must not be the caster and must be a living entity. Its Y must
					// lie within plus or minus 2 blocks of the caster's Y at the moment it is
					// checked; because the caster has just teleported onto the previous target,
					// the band shifts from target to target.
					if (entityiterator != entity && (entityiterator instanceof LivingEntity || entityiterator instanceof Mob || entityiterator instanceof WaterAnimal || entityiterator instanceof PathfinderMob || entityiterator instanceof Monster)
							&& entityiterator.getY() <= entity.getY() + 2 && entityiterator.getY() >= entity.getY() - 2) {
						// Mth.nextInt includes both bounds, so each of the values 1, 2, 3 and 4
						// can come out; a new RandomSource is made for every draw.
						Blitz_Type = Mth.nextInt(RandomSource.create(), 1, 4);
						if (Blitz_Type == 1) {
							// On the client, the animation is set straight on the player's
							// animation layer; if no layer is registered under that key, nothing
							// plays.
							if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz1"))));
							}
							// On the server, an animation message carrying the animation name and
							// the caster's entity id is sent to every remote, still-connected
							// client. In-memory connections are skipped, and the client branch
							// above covers a local player.
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections;
								// The server's connection list is locked while it is walked so
								// that connections joining or leaving cannot change it mid-loop.
								synchronized (connections = srvLvl_.getServer().getConnection().getConnections()) {
									for (Connection connection : connections) {
										if (!connection.isMemoryConnection() && connection.isConnected())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("blitz1"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						} else if (Blitz_Type == 2) {
							if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz2"))));
							}
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections;
								synchronized (connections = srvLvl_.getServer().getConnection().getConnections()) {
									for (Connection connection : connections) {
										if (!connection.isMemoryConnection() && connection.isConnected())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("blitz2"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						} else if (Blitz_Type == 3) {
							if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz3"))));
							}
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections;
								synchronized (connections = srvLvl_.getServer().getConnection().getConnections()) {
									for (Connection connection : connections) {
										if (!connection.isMemoryConnection() && connection.isConnected())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("blitz3"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						} else if (Blitz_Type == 4) {
							if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "blitz4"))));
							}
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections;
								synchronized (connections = srvLvl_.getServer().getConnection().getConnections()) {
									for (Connection connection : connections) {
										if (!connection.isMemoryConnection() && connection.isConnected())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("blitz4"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						{
							// The caster lands exactly on the target's position. A ServerPlayer is
							// also teleported through its network connection so its client takes
							// the new position, keeping its current yaw and pitch.
							entity.teleportTo(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ());
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), entity.getYRot(), entity.getXRot());
						}
						// The follow-up runs after a random delay of 0 to 5 ticks, and the effect
						// check is repeated when it runs. The lambda captures this target, so the
						// lightning is placed at the target's position at that later time.
						SpeedforceByYofaddaMod.queueServerWork(Mth.nextInt(RandomSource.create(), 0, 5), () -> {
							// With the negative effect, a bolt is spawned only on a server level
							// and only if no LightningBolt already sits in a 4×4×4 box centred 1.2
							// blocks below the target. This keeps repeated passes from stacking
							// bolts on one spot.
							if (entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
								// only strike if no lightning bolt is already near the target
								if (world.getEntitiesOfClass(LightningBolt.class, AABB.ofSize(new Vec3(entityiterator.getX(), entityiterator.getY() - 1.2, entityiterator.getZ()), 4, 4, 4), e -> true).isEmpty()
										&& world instanceof ServerLevel _level2) {
									LightningBolt entityToSpawn = (LightningBolt) EntityType.LIGHTNING_BOLT.create(_level2);
									// The bolt goes to the bottom centre of the block containing
									// the point 1.2 blocks below the target's Y.
									entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY() - 1.2, entityiterator.getZ())));
									_level2.addFreshEntity(entityToSpawn);
								}
								// On a server level, one dark after-image particle with no spread
								// is broadcast at the caster's chest height; otherwise the
								// particle is added locally.
								if (world instanceof ServerLevel _lvl21)
									_lvl21.sendParticles(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
								else
									world.addParticle(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 0), 0.0,
											Mth.nextInt(RandomSource.create(), 0, 0));
							} else if (entity instanceof LivingEntity _livEnt35 && _livEnt35.hasEffect(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
								// For a caster with the plain speed effect, there is no lightning,
								// only the normal after-image particle at the same height.
								if (world instanceof ServerLevel _lvl36)
									_lvl36.sendParticles(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
								else
									world.addParticle(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 0), 0.0,
											Mth.nextInt(RandomSource.create(), 0, 0));
							}
						});
						// The negative effect is checked before the normal one, so a caster with
						// both effects takes this branch only.
						if (entity instanceof LivingEntity _livEnt43 && _livEnt43.hasEffect(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
							{
								// Lightning-bolt damage of 15 is dealt, with the damage type
								// looked up in the level's registry; getHolderOrThrow throws if
								// the type is missing.
								DamageSource _dsrc = new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.LIGHTNING_BOLT));
								entityiterator.hurt(_dsrc, 15);
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), entityiterator.getX(), (entityiterator.getY() + 1.2), entityiterator.getZ(), 5, 0.1, 0.1, 0.1, 0.1);
							// Knockback sets the target's velocity, not adds to it: X and Z are
							// each drawn from -1, 0 or 1, and Y is 0.3. A draw of (1, -1), for
							// example, sends the target diagonally with a small upward hop.
							entityiterator.setDeltaMovement(new Vec3(Mth.nextInt(RandomSource.create(), -1, 1), 0.3, Mth.nextInt(RandomSource.create(), -1, 1)));
						} else if (entity instanceof LivingEntity _livEnt53 && _livEnt53.hasEffect(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
							// SpeedLevel is read from the caster's player-variables capability. If
							// the caster has none, the value comes from a freshly built
							// PlayerVariables instead.
							if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2) {
								{
									DamageSource _dsrc = new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.LIGHTNING_BOLT));
									// At SpeedLevel 2 or higher the hit is 10 lightning damage
									// plus the same random knockback, with no item theft.
									entityiterator.hurt(_dsrc, 10);
								}
								entityiterator.setDeltaMovement(new Vec3(Mth.nextInt(RandomSource.create(), -1, 1), 0.3, Mth.nextInt(RandomSource.create(), -1, 1)));
							} else {
								{
									DamageSource _dsrc = new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK));
									// Below SpeedLevel 2 the hit is 5 player-attack damage, with
									// no knockback, followed by the hand-item theft below.
									entityiterator.hurt(_dsrc, 5);
								}
								if (entityiterator instanceof LivingEntity) {
									LivingEntity speedster = (LivingEntity) entity;
									LivingEntity victimLiving = (LivingEntity) entityiterator;
									// These empty and held flags are captured once, before any
									// transfer. The taken flag ensures that at most one item moves
									// per hit.
									boolean speedsterMainEmpty = speedster.getMainHandItem().isEmpty();
									boolean speedsterOffEmpty = speedster.getOffhandItem().isEmpty();
									ItemStack victimMain = victimLiving.getMainHandItem();
									ItemStack victimOff = victimLiving.getOffhandItem();
									boolean victimHasMain = !victimMain.isEmpty();
									boolean victimHasOff = !victimOff.isEmpty();
									// For a player victim, exactly one item moves. The victim's
									// main hand is tried first, then its off hand. Each time the
									// caster's main hand is preferred over its off hand.
									if (entityiterator instanceof Player victimPlayer) {
									    boolean taken = false;
									    if (!taken && speedsterMainEmpty && victimHasMain) {
									        // Only one item is handed over, and the victim's stack
									        // shrinks by one. For example, a victim holding 16
									        // arrows leaves the caster with 1 arrow and keeps 15.
									        ItemStack stolen = victimMain.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.MAIN_HAND, stolen);
									        victimMain.shrink(1); victimLiving.setItemInHand(InteractionHand.MAIN_HAND, victimMain);
									        taken = true;
									    } else if (!taken && speedsterOffEmpty && victimHasMain) {
									        ItemStack stolen = victimMain.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.OFF_HAND, stolen);
									        victimMain.shrink(1); victimLiving.setItemInHand(InteractionHand.MAIN_HAND, victimMain);
									        taken = true;
									    }
									    if (!taken && speedsterMainEmpty && victimHasOff) {
									        ItemStack stolen = victimOff.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.MAIN_HAND, stolen);
									        victimOff.shrink(1); victimLiving.setItemInHand(InteractionHand.OFF_HAND, victimOff);
									        taken = true;
									    } else if (!taken && speedsterOffEmpty && victimHasOff) {
									        ItemStack stolen = victimOff.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.OFF_HAND, stolen);
									        victimOff.shrink(1); victimLiving.setItemInHand(InteractionHand.OFF_HAND, victimOff);
									        taken = true;
									    }
									    // If the caster had no free hand, the victim's held stacks
									    // are dropped whole, half a block above its feet, with a
									    // 10-tick pickup delay, and its hands are cleared. This
									    // only happens on a server level.
									    if (!taken) {
									        if (victimHasMain && world instanceof ServerLevel _level) {
									            ItemEntity drop = new ItemEntity(_level, entityiterator.getX(), entityiterator.getY() + 0.5, entityiterator.getZ(), victimMain.copy());
									            drop.setPickUpDelay(10); _level.addFreshEntity(drop);
									            victimLiving.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
									        }
									        if (victimHasOff && world instanceof ServerLevel _level) {
									            ItemEntity drop = new ItemEntity(_level, entityiterator.getX(), entityiterator.getY() + 0.5, entityiterator.getZ(), victimOff.copy());
									            drop.setPickUpDelay(10); _level.addFreshEntity(drop);
									            victimLiving.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
									        }
									    }
									    // The changed inventories are marked so the hand changes
									    // get saved and synced.
									    if (victimPlayer != null) victimPlayer.getInventory().setChanged();
									    if (speedster instanceof Player p) p.getInventory().setChanged();
									} else {
									    // For a non-player victim the same hand priority applies,
									    // but the whole stack is removed from the victim while the
									    // caster receives a single item. A mob holding 3 items
									    // ends up with none, and the caster gets 1.
									    boolean taken = false;
									    if (!taken && speedsterMainEmpty && victimHasMain) {
									        ItemStack stolen = victimMain.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.MAIN_HAND, stolen);
									        victimLiving.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
									        taken = true;
									    } else if (!taken && speedsterOffEmpty && victimHasMain) {
									        ItemStack stolen = victimMain.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.OFF_HAND, stolen);
									        victimLiving.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
									        taken = true;
									    }
									    if (!taken && speedsterMainEmpty && victimHasOff) {
									        ItemStack stolen = victimOff.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.MAIN_HAND, stolen);
									        victimLiving.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
									        taken = true;
									    } else if (!taken && speedsterOffEmpty && victimHasOff) {
									        ItemStack stolen = victimOff.copy(); stolen.setCount(1);
									        speedster.setItemInHand(InteractionHand.OFF_HAND, stolen);
									        victimLiving.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
									        taken = true;
									    }
									    // When nothing could be taken, both held stacks are
									    // dropped and cleared together, but only on a server
									    // level.
									    if (!taken && world instanceof ServerLevel _level) {
									        if (victimHasMain) {
									            ItemEntity drop = new ItemEntity(_level, entityiterator.getX(), entityiterator.getY() + 0.5, entityiterator.getZ(), victimMain.copy());
									            drop.setPickUpDelay(10); _level.addFreshEntity(drop);
									            victimLiving.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
									        }
									        if (victimHasOff) {
									            ItemEntity drop = new ItemEntity(_level, entityiterator.getX(), entityiterator.getY() + 0.5, entityiterator.getZ(), victimOff.copy());
									            drop.setPickUpDelay(10); _level.addFreshEntity(drop);
									            victimLiving.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
									        }
									    }
									}
								}
							}
						}
						// Every hit target, on either effect branch, gets 100 ticks of confusion
						// at amplifier 60 with ambient and particle flags off. This runs only on
						// the server side, and is reapplied on each pass.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 60, (false), (false)));
					}
				}
			}
		}
		{
			// This scan runs once after all ten passes, with the same box and filters. The
			// vertical band now follows where the caster ended up.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && (entityiterator instanceof LivingEntity || entityiterator instanceof Mob || entityiterator instanceof WaterAnimal || entityiterator instanceof PathfinderMob || entityiterator instanceof Monster)
						&& entityiterator.getY() <= entity.getY() + 2 && entityiterator.getY() >= entity.getY() - 2) {
					// An after-image particle is added at the caster once per target in range: the
					// dark one for the negative effect, the normal one for the plain effect, and
					// none if the caster has neither.
					if (entity instanceof LivingEntity _livEnt192 && _livEnt192.hasEffect(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))
						world.addParticle(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 0), 0.0,
								Mth.nextInt(RandomSource.create(), 0, 0));
					else if (entity instanceof LivingEntity _livEnt199 && _livEnt199.hasEffect(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))
						world.addParticle(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), entity.getX(), (entity.getY() + 1.2), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 0), 0.0,
								Mth.nextInt(RandomSource.create(), 0, 0));
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The server plays the crit sound at the search centre for nearby
							// players, passing a null source player, at volume 0.5 with a random
							// pitch between 0.8 and 1.2.
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.5f,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
						} else {
							// A client-side call plays the same sound only for the local player.
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.5f,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
						}
					}
				}
			}
		}
		{
			// The new value is the current ExtraSpeed plus 123, read with the
			// fresh-PlayerVariables fallback. It is written back and synced only when the
			// capability is present, so a caster without it is left unchanged.
			double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed + 123;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
