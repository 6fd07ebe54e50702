/*
 * Plays the necksnap sound at x, y, z and adds 833 to the entity's ExtraSpeed, which
 * NeckSnapMenuverProcedure sets back to 0.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NeckSnappedStartedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// On the server, a null player argument lets the sound reach players nearby. On the
			// client, the else branch plays it locally. Volume is random from 0.7 to 1 and pitch
			// from 0.9 to 1.2, drawn separately in each branch.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:necksnap")), SoundSource.NEUTRAL, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.2));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:necksnap")), SoundSource.NEUTRAL, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.2), false);
			}
		}
		// Without the capability, the read falls back to a fresh PlayerVariables, and the
		// ifPresent below then writes nothing. Repeated calls stack, so two calls add 1666.
		double newSpeed = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ExtraSpeed + 833);
		entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraSpeed = newSpeed;
			capability.syncPlayerVariables(entity);
		});
	}
}
