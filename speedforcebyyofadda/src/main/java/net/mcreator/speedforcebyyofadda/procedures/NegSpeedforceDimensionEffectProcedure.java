/*
 * Runs at the end of each player tick and, while the player is in the
 * speedforce_by_yofadda:the_negative_speedforce dimension, drives that dimension's effects: red
 * and black particles ahead, pinning to height 20, random lightning below, and random red or black
 * portal entities ahead. NegSpeedforce players are kept running, their ExtraSpeed grows and they
 * are pushed forward. Other players are stopped, struck and, if SpeedForce is set, given the
 * conversion effect. Capability values are read fresh at each use and written back through
 * syncPlayerVariables. The sickness effect suspends every step except the first flag change.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NegSpeedforceDimensionEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per tick. It receives the
		// event along with the player's level and coordinates.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
					event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double strike = 0;
		double PortalChance = 0;
		double WhichPortal = 0;
		// Nothing happens outside the negative speedforce dimension; the current level key is
		// compared with == against a key built on each call.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("speedforce_by_yofadda:the_negative_speedforce"))) {
			// This runs on every tick in the dimension, before the sickness check, so it still
			// applies while the rest is suspended.
			entity.m_20242_(true);
			// While the entity has the sickness effect, all remaining steps are skipped. A
			// non-living entity can't have the effect, so it always proceeds.
			if (!(entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get()))) {
				// Particles are placed five blocks along the horizontal look components, at the y
				// passed in: facing (0.6, y, 0.8) from x=100, z=50 centres them on (103, 54). Ten
				// are sent, each axis with a random offset from -1 to 1, and a final argument of
				// 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(),
							(entity.m_20185_() + (entity.m_20154_().f_82479_ * 5)), y, (entity.m_20189_() + (entity.m_20154_().f_82481_ * 5)), 10,
							Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1),
							Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				// Same placement as the red particles; each random offset is drawn anew.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(),
							(entity.m_20185_() + (entity.m_20154_().f_82479_ * 5)), y, (entity.m_20189_() + (entity.m_20154_().f_82481_ * 5)), 10,
							Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1),
							Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				// keep the entity at height 20 inside the dimension
				if (entity.m_20186_() != 20) {
					{
						// Uses the x and z passed in, which for tick calls are the player's own,
						// so only the height changes.
						entity.m_6021_(x, 20, z);
						// A server player is also moved through its connection with its current
						// rotation, so the client ends at the same spot.
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, 20, z, entity.m_146908_(), entity.m_146909_());
					}
				}
				// Both bounds are inclusive, so rolls of 1 to 25 give a 25 percent chance of a
				// bolt each tick.
				strike = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				if (strike <= 25) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = (LightningBolt) EntityType.f_20465_.m_20615_(_level);
						// The bolt lands within 30 blocks on x and z and 10 to 20 blocks below y.
						// The point is snapped to a block position before being turned back into a
						// vector.
						entityToSpawn.m_20219_(Vec3.m_82539_(
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -30, 30), y - Mth.m_216263_(RandomSource.m_216327_(), 10, 20),
										z + Mth.m_216263_(RandomSource.m_216327_(), -30, 30))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				}
				// NegSpeedforce players are kept moving; the else branch handles everyone else.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					// RUNNING is added again when it is missing, and also whenever any of the
					// listed movement effects is active.
					if (!(entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))
							|| entity instanceof LivingEntity _livEnt6
									&& _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())
							|| entity instanceof LivingEntity _livEnt8
									&& _livEnt8.m_21023_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get())
							|| entity instanceof LivingEntity _livEnt10
									&& _livEnt10.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())
							|| entity instanceof LivingEntity _livEnt12
									&& _livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get())
							|| entity instanceof LivingEntity _livEnt14
									&& _livEnt14.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get())
							|| entity instanceof LivingEntity _livEnt16
									&& _livEnt16.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())
							|| entity instanceof LivingEntity _livEnt18
									&& _livEnt18.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())
							|| entity instanceof LivingEntity _livEnt20
									&& _livEnt20.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())) {
						// Only the server side adds the effect: 1000000 ticks, amplifier 1, with
						// both boolean flags false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.RUNNING.get(), 1000000, 1, false, false));
						{
							// Run is set true in the same case and synced; NegSpeedLvl3Procedure
							// and NegSpeedforceLvlsDisplayConditionProcedure both test it.
							boolean _setval = true;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Run = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// ExtraSpeed rises by a roll of 1 to 5 on every tick in this branch, so 10
						// becomes 11 to 15. Nothing here lowers it.
						double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraSpeed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Rotation is rewritten from the current m_146908_ value with m_146926_
						// set to 1. The previous-rotation and living-entity rotation fields copy
						// it so they all agree.
						entity.m_146922_(entity.m_146908_());
						entity.m_146926_(1);
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						entity.f_19859_ = entity.m_146908_();
						entity.f_19860_ = entity.m_146909_();
						if (entity instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// Motion is four times the horizontal look components, with no vertical part:
					// a look of (0.6, y, 0.8) gives (2.4, 0, 3.2).
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
					entity.m_6858_(true);
				} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					// Players without NegSpeedforce are stopped and struck by a bolt at their own
					// coordinates on every tick.
					entity.m_20256_(new Vec3(0, 0, 0));
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = (LightningBolt) EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
						_level.m_7967_(entityToSpawn);
					}
					// Only SpeedForce holders get the conversion effect, and only when they lack
					// it, so a running 100-tick effect is not restarted each tick.
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
						if (!(entity instanceof LivingEntity _livEnt35) || !_livEnt35
								.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get())) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(
										SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get(), 100, 1, false, false));
						}
					}
				}
				// random chance to spawn a portal somewhere ahead of the entity
				if (!(entity instanceof LivingEntity _livEnt37 && _livEnt37
						.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get()))) {
					// Skipped while the conversion effect is active; otherwise rolls of 1 to 15
					// out of 100 give a 15 percent chance per tick.
					PortalChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
					if (PortalChance <= 15) {
						// A roll of 1 or 2, with equal odds, picks the red or black portal type.
						WhichPortal = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (WhichPortal == 1) {
							if (world instanceof ServerLevel _level) {
								// The portal is placed 50 to 100 times the horizontal look
								// components ahead, plus -30 to 30 jitter per axis, half a block
								// above the entity. A look x of 0.6 with a roll of 80 and jitter
								// of 10 moves x by 58.
								Entity entityToSpawn = ((EntityType<?>) SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_RED.get()).m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_()
												+ (entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100))
												+ Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
												entity.m_20189_() + (entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100))
														+ Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
										MobSpawnType.MOB_SUMMONED);
								// The spawn call can return null, hence the check before the
								// portal's motion is zeroed.
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						} else if (WhichPortal == 2) {
							if (world instanceof ServerLevel _level) {
								// Same placement as the red portal, with its own rolls.
								Entity entityToSpawn = ((EntityType<?>) SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_BLACK.get()).m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_()
												+ (entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100))
												+ Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
												entity.m_20189_() + (entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100))
														+ Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
					}
				}
			}
		}
	}
}
