/*
 * Runs a counter, KDMGConversion, kept in the player variables capability, and sets off stronger
 * effects as it rises. While BarrierBreak is set and tornadoing is not, each call raises the
 * counter by one, up to 1500. By threshold it then calls LightningEffectsProcedure, spawns random
 * lightning around the position, on nearby entities and on matching blocks, emits coloured
 * particles, and at exactly 1200 grants a barrier effect. Without BarrierBreak the counter drains
 * by one per call down to zero. Writes go through ifPresent and are synced, so an entity without
 * the capability reads defaults and stores nothing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KDMGEquippedTickProcedure {
	/**
	 * x, y and z are the centre for the area strikes, the entity search, the block scan and the
	 * particles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The three rolls below are made fresh on each call, so the strike chances are independent
		// from call to call.
		double strike = 0;
		double strikeentity = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double strikeblock = 0;
		// When BarrierBreak and tornadoing are both set, control goes to the else branch, whose
		// inner check fails, so the counter is left unchanged rather than rising or draining.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak
				&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).tornadoing)) {
			// The check before the increment caps the value at 1500: at 1499 it becomes 1500, and
			// from then on it stays there.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion < 1500) {
				{
					double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion + 1;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KDMGConversion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion >= 300
					&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
				LightningEffectsProcedure.execute(world, x, y, z, entity);
			}
			// Everything in this block runs on every call once the counter reaches 600. It does
			// not depend on SpeedForce, unlike the 300 threshold above.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion >= 600) {
				// Each roll is a whole number from 1 to 100, so "<= N" gives an N percent chance.
				strike = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				strikeentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				strikeblock = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				// There is a 20 percent chance of one bolt at a random spot up to 30 blocks away
				// on x and z, one block below y.
				if (strike <= 20) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(
								Vec3.m_82539_(BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -30, 30), y - 1, z + Mth.m_216263_(RandomSource.m_216327_(), -30, 30))));
						// Only this area bolt gets the extra flag; the bolts on entities and
						// blocks are spawned without it.
						if (entityToSpawn instanceof LightningBolt _li)
							_li.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box by 15 searches a 30-block cube centred on the
					// position, sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_novv -> _novv.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caller itself, both double entities and existing lightning bolts are
						// skipped, so bolts from earlier calls are not struck again.
						if (entity != entityiterator && !(entityiterator instanceof SpeedforceDoubleEntity)) {
							if (!(entityiterator instanceof NegSpeedForceDoubleEntity)) {
								if (!(entityiterator instanceof LightningBolt)) {
									// strikeentity is rolled once per call, so either every
									// eligible entity in range is struck or none is.
									if (strikeentity <= 30) {
										// The loop bound is re-rolled from 0 to 3 on every check,
										// so the bolt count is not a single draw. For example,
										// with rolls 2 and then 1, the loop stops after one bolt.
										for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 0, 3)); index0++) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
												entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())));
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								}
							}
						}
					}
				}
				// There is a 45 percent chance to scan for a specific block type.
				if (strikeblock <= 45) {
					sx = -15;
					// The offsets run from -15 to +14 on each axis, which is 30 by 30 by 30, or
					// 27000 block reads in one call.
					for (int index1 = 0; index1 < 30; index1++) {
						sy = -15;
						for (int index2 = 0; index2 < 30; index2++) {
							sz = -15;
							for (int index3 = 0; index3 < 30; index3++) {
								// Each matching block gets bolts at its own position. As on the
								// entity loop, the bound from 2 to 5 is re-rolled on every check.
								if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_152587_) {
									for (int index4 = 0; index4 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 2, 5)); index4++) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
											entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + sx, y + sy, z + sz)));
											_level.m_7967_(entityToSpawn);
										}
									}
								}
								// Each offset is reset at the start of its loop and stepped at the
								// end, so every pass covers the same 30 positions.
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
				}
				// NegSpeedforce takes priority, giving black and red particles. Only if it is
				// unset does SpeedForce give the four other colours.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
				} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
				}
			}
			// An exact equality means this fires only on the call where the counter is at 1200,
			// once while rising and once while draining past it.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion == 1200) {
				// The barrier is added only if the entity does not already have it, with a very
				// long duration and hidden particles.
				if (!((entity instanceof LivingEntity _livEnt0) && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get(), 1000000, 1, false, false));
				}
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
				} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.2, z, 15, 0.5, 0.5, 0.5, 0.5);
				}
			}
		} else {
			// The counter drains only when BarrierBreak is false, never below zero.
			if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak) {
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion > 0) {
					{
						double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
								.KDMGConversion - 1;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.KDMGConversion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
