/*
 * Starts a blitz. It plays the warden sonic boom sound at x, y, z and spawns particles 1.3 above
 * that point on a server level. It then raises the player's ExtraSpeed by 830 and records the
 * entity's own position in BlitzX/BlitzY/BlitzZ, which SpeedBlitzExpiresProcedure later reads.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedBlitzStartedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// A server level plays the sound through m_5594_ with a null player, while a client
			// level plays it locally through m_7785_.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, x, (y + 1.3), z, 5, 0.1, 0.1, 0.1, 0.1);
		{
			// The current value is read first, with a fresh PlayerVariables used if the capability
			// is missing, so 0 becomes 830 and 830 becomes 1660. Expiry later sets ExtraSpeed back
			// to 0 rather than subtracting this.
			final double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed + 830;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The snapshot comes from the entity's own m_20185_/m_20186_/m_20189_, not from the x,
			// y, z parameters. Each of the four writes syncs separately.
			final double _setval = entity.m_20185_();
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlitzX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = entity.m_20186_();
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlitzY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = entity.m_20189_();
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlitzZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
