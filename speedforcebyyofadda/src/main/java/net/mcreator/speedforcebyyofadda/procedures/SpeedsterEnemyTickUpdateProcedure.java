/*
 * Tick update for speedster enemies that does nothing for non-living entities or once the m_21223_
 * value is 0 or less, and calls m_20095_ on each live tick. For a ReverseFlashEntity it emits red
 * and black lightning particles at random heights up to 1.8 above y. It then sets the m_20242_ and
 * m_6853_ flags according to whether the block below is liquid, and leaves a run-image particle
 * while m_20096_ holds and x or z motion is nonzero. Finally it hands control to
 * SpeedsterEnemyTargettingProcedure.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class SpeedsterEnemyTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
			entity.m_20095_();
			if (entity instanceof ReverseFlashEntity) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + (Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8)), z, 5, 0.1, 0.1,
							0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + (Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8)), z, 5, 0.1, 0.1,
							0.1, 0.1);
				// run across liquids
				if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() instanceof LiquidBlock) {
					// Over liquid both calls receive true. Off liquid only m_20242_ is reset to
					// false, so whatever m_6853_ was given carries over.
					entity.m_20242_(true);
					entity.m_6853_(true);
				} else {
					entity.m_20242_(false);
				}
				if (entity.m_20096_() && (entity.m_20184_().m_7094_() != 0 || entity.m_20184_().m_7096_() != 0)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_R_FLASH.get(), x, y + 1.3, z, 1, 0.01, 0, 0.01, 0.1);
				}
				SpeedsterEnemyTargettingProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
