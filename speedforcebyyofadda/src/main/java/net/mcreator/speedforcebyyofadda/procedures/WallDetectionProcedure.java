/*
 * Toggles three wall-run mob effects on an entity from block probes around its position, and does
 * nothing while the entity's Phasing flag is set. The effects act as persistent flags: each is
 * added with a huge duration, only on the server side and only when absent, and removed when its
 * probe fails. Three probe passes run while m_20142_ is true, so a later pass can override what an
 * earlier one set in the same call. When m_20142_ is true, both side passes also write the facing
 * from m_6350_ into WallRunDirection and sync it. When WallRunning is false, all three effects are
 * cleared at once.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields; all state between calls lives in the player-variable capability and in the
 * effects on the entity.
 */
public class WallDetectionProcedure {
	/**
	 * The side and forward passes probe around the x, y and z parameters, while the look-vector
	 * probe takes x and z from the entity itself and only y from the parameter. A y that differs
	 * from the entity's own height therefore shifts every probe vertically.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability read or world access.
		if (entity == null)
			return;
		// The capability is read with a fresh PlayerVariables fallback, so an entity without it is
		// judged by that object's default Phasing and WallRunning values instead of being skipped.
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Phasing) {
			// With WallRunning false the else branch clears every effect; with it true the probes
			// below decide which effects stay.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).WallRunning) {
				// All probes run only while m_20096_ returns false. When it returns true nothing
				// is added or removed, so effects set on an earlier call are left as they were.
				if (!entity.m_20096_()) {
					// Solid blocks ahead at feet, body and head height: climb the wall
					if (!world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1,
							(y), entity.m_20189_() + entity.m_20154_().f_82481_ * 1))
							&& !world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1,
									(y + 1), entity.m_20189_() + entity.m_20154_().f_82481_ * 1))
							&& !world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1,
									(y + 2), entity.m_20189_() + entity.m_20154_().f_82481_ * 1))) {
						// The guard adds the effect only to a LivingEntity that lacks it and only
						// off the client side. Skipping when the effect is present keeps the
						// existing instance rather than replacing it on every call.
						if ((!(entity instanceof LivingEntity _livEnt1)
								|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
								&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// Duration 1000000 ticks, amplifier 1, with ambient and visible both
							// false. At 20 ticks per second that is about 13.9 hours, so the
							// effect works as an open-ended flag that only an explicit removal
							// ends.
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get(), 1000000, 1, false, false));
						}
					} else {
						// Any opening in the three forward cells removes WALLRUN_UP, and unlike
						// the add path this removal is not limited to the server side.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
					}
					// The side and forward passes run only when m_20142_ is true; otherwise only
					// the look-vector probe above governs WALLRUN_UP.
					if (entity.m_20142_()) {
						// First pass: each facing probes one side, one block and then two blocks
						// out, across the facing axis. NORTH and SOUTH step along x, EAST and WEST
						// along z. A wall on that side gives WALL_RUN_RIGHT for NORTH and SOUTH
						// and WALL_RUN_LEFT for EAST and WEST.
						if (entity.m_6350_() == Direction.NORTH) {
							{
								Direction _setval = Direction.NORTH;
								// WallRunDirection is written before any probe, so it follows the
								// facing whenever m_20142_ holds, even when no wall is found. The
								// second pass writes and syncs the same value again.
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									// This runs inside ifPresent, so an entity without the
									// capability gets no write or sync, although the reads above
									// fell back to defaults.
									capability.syncPlayerVariables(entity);
								});
								// A positive m_45573_ reading counts as a wall. Facing NORTH at
								// x=10, y=64, z=5, this reads (11, 64, 5), and only if that fails
								// reads (12, 64, 5).
								if (world.m_45573_(BlockPos.m_274561_(x + 1, y, z)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x + 2, y, z)) > 0) {
									// Reached only when the one-block reading was not positive, so
									// a wall two blocks out is enough on its own.
									if (!(world.m_45573_(BlockPos.m_274561_(x + 1, y, z)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt6)
												|| !_livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									// No positive reading at one or two blocks removes this side's
									// effect.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
									// The second pass can also make this call for the opposite
									// side, so it runs whenever either side has no wall within two
									// blocks.
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.EAST) {
							{
								Direction _setval = Direction.EAST;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								// EAST probes z-1 and then z-2 for WALL_RUN_LEFT.
								if (world.m_45573_(BlockPos.m_274561_(x, y, z - 1)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x, y, z - 2)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x, y, z - 1)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.SOUTH) {
							{
								Direction _setval = Direction.SOUTH;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								// SOUTH probes x-1 and then x-2 for WALL_RUN_RIGHT.
								if (world.m_45573_(BlockPos.m_274561_(x - 1, y, z)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x - 2, y, z)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x - 1, y, z)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.WEST) {
							{
								Direction _setval = Direction.WEST;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								// WEST probes z+1 and then z+2 for WALL_RUN_LEFT.
								if (world.m_45573_(BlockPos.m_274561_(x, y, z + 1)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x, y, z + 2)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x, y, z + 1)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
									entity.m_20242_(false);
								}
							}
						}
						// Second pass mirrors the first on the opposite side with the opposite
						// effect: NORTH x-1 gives LEFT, EAST z+1 gives RIGHT, SOUTH x+1 gives
						// LEFT, WEST z-1 gives RIGHT. Because both passes always run, walls on
						// both sides leave both effects applied.
						if (entity.m_6350_() == Direction.NORTH) {
							{
								Direction _setval = Direction.NORTH;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								// Facing NORTH at x=10 this reads x=9 and then x=8, the mirror of
								// the first pass's 11 and 12.
								if (world.m_45573_(BlockPos.m_274561_(x - 1, y, z)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x - 2, y, z)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x - 1, y, z)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt6)
												|| !_livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
									// This is the same call as in the first pass, now made for the
									// opposite side.
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.EAST) {
							{
								Direction _setval = Direction.EAST;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								if (world.m_45573_(BlockPos.m_274561_(x, y, z + 1)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x, y, z + 2)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x, y, z + 1)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.SOUTH) {
							{
								Direction _setval = Direction.SOUTH;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								if (world.m_45573_(BlockPos.m_274561_(x + 1, y, z)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x + 2, y, z)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x + 1, y, z)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
									entity.m_20242_(false);
								}
							}
						} else if (entity.m_6350_() == Direction.WEST) {
							{
								Direction _setval = Direction.WEST;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WallRunDirection = _setval;
									capability.syncPlayerVariables(entity);
								});
								if (world.m_45573_(BlockPos.m_274561_(x, y, z - 1)) > 0) {
									if ((!(entity instanceof LivingEntity _livEnt1)
											|| !_livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
											&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
									}
								} else if (world.m_45573_(BlockPos.m_274561_(x, y, z - 2)) > 0) {
									if (!(world.m_45573_(BlockPos.m_274561_(x, y, z - 1)) > 0)) {
										if ((!(entity instanceof LivingEntity _livEnt12)
												|| !_livEnt12.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))
												&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get(), 1000000, 1, false, false));
										}
									}
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
									entity.m_20242_(false);
								}
							}
						}
						// Third pass: a forward column test along the facing axis that can reverse
						// the WALLRUN_UP decision the look-vector probe made earlier in this call.
						// A wall counts only if y, y+1 and y+2 all read positive at offset 1, or
						// all three read positive at offset 1.5.
						if (entity.m_6350_() == Direction.NORTH) {
							// Facing NORTH from (10, 64, 5), the first column is z=4 at heights
							// 64, 65 and 66, and the second is z=3.5 at the same heights. A gap at
							// any height fails that column.
							if ((world.m_45573_(BlockPos.m_274561_(x, y, z - 1)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x, y + 1, z - 1)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x, y + 2, z - 1)) > 0)
									|| (world.m_45573_(BlockPos.m_274561_(x, y, z - 1.5)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x, y + 1, z - 1.5)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x, y + 2, z - 1.5)) > 0)) {
								// Reached when either column is solid at all three heights; the
								// same guard as above keeps an existing WALLRUN_UP.
								if ((!(entity instanceof LivingEntity _livEnt28)
										|| !_livEnt28.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
										&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get(), 1000000, 1, false, false));
								}
							} else {
								// Both columns have a gap, so WALLRUN_UP is removed even if the
								// look-vector probe added it in this same call.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
							}
						} else if (entity.m_6350_() == Direction.SOUTH) {
							// SOUTH tests the columns at z+1 and z+1.5.
							if ((world.m_45573_(BlockPos.m_274561_(x, y, z + 1)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x, y + 1, z + 1)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x, y + 2, z + 1)) > 0)
									|| (world.m_45573_(BlockPos.m_274561_(x, y, z + 1.5)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x, y + 1, z + 1.5)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x, y + 2, z + 1.5)) > 0)) {
								if ((!(entity instanceof LivingEntity _livEnt33)
										|| !_livEnt33.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
										&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get(), 1000000, 1, false, false));
								}
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
							}
						} else if (entity.m_6350_() == Direction.EAST) {
							// EAST tests the columns at x+1 and x+1.5.
							if ((world.m_45573_(BlockPos.m_274561_(x + 1, y, z)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x + 1, y + 1, z)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x + 1, y + 2, z)) > 0)
									|| (world.m_45573_(BlockPos.m_274561_(x + 1.5, y, z)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x + 1.5, y + 1, z)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x + 1.5, y + 2, z)) > 0)) {
								if ((!(entity instanceof LivingEntity _livEnt38)
										|| !_livEnt38.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
										&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get(), 1000000, 1, false, false));
								}
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
							}
						} else if (entity.m_6350_() == Direction.WEST) {
							// WEST tests the columns at x-1 and x-1.5.
							if ((world.m_45573_(BlockPos.m_274561_(x - 1, y, z)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x - 1, y + 1, z)) > 0
									&& world.m_45573_(BlockPos.m_274561_(x - 1, y + 2, z)) > 0)
									|| (world.m_45573_(BlockPos.m_274561_(x - 1.5, y, z)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x - 1.5, y + 1, z)) > 0
											&& world.m_45573_(BlockPos.m_274561_(x - 1.5, y + 2, z)) > 0)) {
								if ((!(entity instanceof LivingEntity _livEnt43)
										|| !_livEnt43.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
										&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get(), 1000000, 1, false, false));
								}
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
							}
						}
					}
				}
			} else {
				// Leaving the wall-run state clears WALLRUN_UP and both side effects here.
				entity.m_20242_(false);
				// Clearing runs on either side and removes all three effects together, without
				// checking m_20096_, so a player who stops wall-running keeps no leftover flag.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get());
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
				}
			}
		}
	}
}
