/*
 * Spawns blue lightning particles around an entity on the server, with the count per burst scaled
 * by its SpeedLevel. Each server call sends one burst at the given position. A column of five more
 * bursts, rising to 1.3 above, is added when the entity is not fall-flying and m_6067_ is false.
 * Nothing is spawned on the client side.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LightningEffectsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double min = 0;
		double max = 0;
		double prtcl_number = 0;
		double sound_barrier_chance = 0;
		double which_image = 0;
		// min and max bound the random spread drawn for each axis of each burst, from -0.1 up to
		// 0.1.
		min = -0.1;
		max = 0.1;
		// Level 0 gives 3 particles per burst, level 1 gives 6 and level 2 gives 9. Any other
		// level leaves the count at 0, which the particle packet treats as a single particle whose
		// offsets act as its motion.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
			prtcl_number = 3;
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
			prtcl_number = 6;
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 2) {
			prtcl_number = 9;
		}
		// Each burst draws its own three spreads, so the bursts differ in shape; speed stays fixed
		// at 0.01.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, (int) prtcl_number,
					Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
		// With the column, level 1 yields 6 particles at the base plus 5 × 6 above, so 36 per
		// call.
		if ((!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21255_()) && !entity.m_6067_())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 0.25, z, (int) prtcl_number,
						Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 0.5, z, (int) prtcl_number,
						Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1, z, (int) prtcl_number,
						Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.25, z, (int) prtcl_number,
						Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.3, z, (int) prtcl_number,
						Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), Mth.m_216263_(RandomSource.m_216327_(), min, max), 0.01);
		}
	}
}
