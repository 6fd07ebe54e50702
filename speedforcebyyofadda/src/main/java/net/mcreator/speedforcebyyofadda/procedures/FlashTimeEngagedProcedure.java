/*
 * Runs for an entity carrying one of two mod effects, spraying lightning particles and then
 * applying the time-slowing field. With SPEED_FORCE it emits blue particles above the given point.
 * With NEGATIVE_SPEEDFORCE it emits black and red particles with random arguments. With neither
 * effect it passes FLASH_TIME to m_21195_. Whichever branch ran, each call ends with
 * FlashTimeTickrateProcedure, which sets entities within 32 blocks of the point to tick rate 5 and
 * steps those outside back toward 20.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FlashTimeEngagedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double FieldSize = 0;
		// SPEED_FORCE is tested first, so an entity with both effects takes only this branch.
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 0) {
				FieldSize = 10;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 1) {
				FieldSize = 20;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 2) {
				FieldSize = 30;
			}
			int horizontalRadiusSphere = 4;
			int verticalRadiusSphere = 4;
			int yIterationsSphere = verticalRadiusSphere;
			// Walks a 9 by 9 by 9 grid of offsets and keeps those inside the unit ellipsoid. For
			// example, (4,0,0) gives 1.0 and passes, while (3,3,0) gives 1.125 and fails. The
			// offsets never enter the spawn position, so the loop repeats one identical call for
			// each of the 257 passing offsets.
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						double distanceSq = (xi * xi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere)
								+ (i * i) / (double) (verticalRadiusSphere * verticalRadiusSphere)
								+ (zi * zi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere);
						// Particles are sent only where the world is a ServerLevel. The y
						// coordinate is raised by m_20206_() / 1.8, and the remaining arguments
						// are 2 and four values of 0.1.
						if (distanceSq <= 1.0 && world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + entity.m_20206_() / 1.8, z, 2, 0.1,
									0.1, 0.1, 0.1);
					}
				}
			}
		} else if (entity instanceof LivingEntity _entity
				&& _entity.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 0) {
				FieldSize = 10;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 1) {
				FieldSize = 20;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 2) {
				FieldSize = 30;
			}
			int horizontalRadiusSphere = 1;
			int verticalRadiusSphere = 1;
			int yIterationsSphere = verticalRadiusSphere;
			// With radius 1, only 7 of the 27 offsets pass (the centre and its six face
			// neighbours), so each call issues 7 black and 7 red particle calls at the unshifted
			// position.
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						double distanceSq = (xi * xi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere)
								+ (i * i) / (double) (verticalRadiusSphere * verticalRadiusSphere)
								+ (zi * zi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere);
						if (distanceSq <= 1.0) {
							// The three random arguments each come from Mth.m_216263_ with a fresh
							// RandomSource.m_216327_. The bounds are 0 and 10, except the middle
							// one, which uses bounds 0 and 9 and then adds 1.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y, z, 2,
										(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1),
										(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y, z, 2,
										(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1),
										(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
						}
					}
				}
			}
		} else {
			// A non-living entity also lands here but skips this call and goes straight to the
			// tick-rate step.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get());
			}
		}
		FlashTimeTickrateProcedure.execute(world, x, y, z);
	}
}
