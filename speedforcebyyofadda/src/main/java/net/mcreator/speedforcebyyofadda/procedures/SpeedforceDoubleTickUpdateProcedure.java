/*
 * Runs one tick of behavior for four mod entity types, chosen by an instanceof chain so at most
 * one branch runs after the shared m_20095_ call. The two sentry types emit colored lightning
 * particles, set m_20242_ from the block beneath them, and leave a run-image particle while on the
 * ground and moving sideways. Only the blue sentry then hands off to
 * SentryTargettingSystemProcedure. The two double types act only while m_20159_ is true: they copy
 * values from the entity m_20202_ returns, and call m_146870_ once that entity's m_20142_ is
 * false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class SpeedforceDoubleTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Called before the type checks, so it runs for any non-null entity, including ones that
		// match none of the four branches.
		entity.m_20095_();
		if (entity instanceof SpeedforceSentryEntity) {
			// Each of the four calls draws its own y offset from Mth.m_216263_ with bounds 0 and
			// 1.8 and a fresh RandomSource.m_216327_, so the colors land at independent heights.
			// The repeated ServerLevel check skips them all on any other LevelAccessor.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			// Looks at the block one unit below the given y. A LiquidBlock there sets both
			// m_20242_ and m_6853_ to true, while any other block resets only m_20242_ to false
			// and leaves m_6853_ as it was.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() instanceof LiquidBlock) {
				entity.m_20242_(true);
				entity.m_6853_(true);
			} else {
				entity.m_20242_(false);
			}
			// The trail needs m_20096_, no PURGING effect, and a nonzero x or z component of
			// m_20184_. The y component is ignored, so (0, -0.08, 0) gives no trail while (0.2, 0,
			// 0) does. A non-living sentry skips the effect test and counts as unpurged.
			if (entity.m_20096_() && !((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_((SpeedforceByYofaddaModMobEffects.PURGING.get()))))
					&& (entity.m_20184_().m_7096_() != 0 || entity.m_20184_().m_7094_() != 0)) {
				entity.m_6858_(true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.BLUE_RUN_IMAGE.get(), x, y + 1.3, z, 1, 0.01, 0, 0.01, 0.1);
			}
			// Runs every tick after the liquid and trail handling, for the blue sentry only.
			SentryTargettingSystemProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof NegSpeedforceSentryEntity) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8), z, 5, 0.5, 0.5, 0.5, 0.1);
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() instanceof LiquidBlock) {
				entity.m_20242_(true);
				entity.m_6853_(true);
			} else {
				entity.m_20242_(false);
			}
			// Same trail rule as the blue sentry but without the PURGING test, and no targeting
			// procedure follows.
			if (entity.m_20096_() && (entity.m_20184_().m_7096_() != 0 || entity.m_20184_().m_7094_() != 0)) {
				entity.m_6858_(true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RED_RUN_IMAGE.get(), x, y + 1.3, z, 1, 0.01, 0, 0.01, 0.1);
			}
		} else if (entity instanceof SpeedforceDoubleEntity) {
			if (entity.m_20159_()) {
				{
					// The vehicle's m_146908_ and m_146909_ must be copied first, because every
					// assignment after this reads the entity's own freshly set values rather than
					// the vehicle's.
					entity.m_146922_(entity.m_20202_().m_146908_());
					entity.m_146926_(entity.m_20202_().m_146909_());
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// m_20202_ is only read inside the m_20159_ guard. Once the vehicle's m_20142_ is
				// false, the double gets m_146870_ where m_5776_ is false, yet the particles below
				// still go out in this same call.
				if (entity.m_20202_().m_20142_() == false && !(entity.m_9236_().m_5776_()))
					entity.m_146870_();
				// Subtracting 1.5 moves both random bounds down, to -1.5 and 0.3 relative to y.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
			}
		} else if (entity instanceof NegSpeedForceDoubleEntity) {
			// Mirrors the blue double branch, with black and red particles only.
			if (entity.m_20159_()) {
				{
					entity.m_146922_(entity.m_20202_().m_146908_());
					entity.m_146926_(entity.m_20202_().m_146909_());
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity.m_20202_().m_20142_() == false && !(entity.m_9236_().m_5776_()))
					entity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1.8) - 1.5, z, 5, 0.5, 0.5, 0.5, 0.1);
			}
		}
	}
}
