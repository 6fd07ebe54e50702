/*
 * Applies one step of puking to an entity. A player gets m_36399_ with 1, PUKE particles are sent
 * in front of its face, and every entity takes 0.3 damage.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PukingActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36399_((float) 1);
		// The particles sit 0.3 blocks along the look vector's x and z from the entity's own
		// position, at the passed y plus 1.6. For example, an entity at x=10 facing +x gives
		// x=10.3. The spread of 0, 0.1 and 0 scatters them vertically only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.PUKE.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 0.3), y + 1.6,
					(entity.m_20189_() + entity.m_20154_().f_82481_ * 0.3), 5, 0, 0.1, 0, 0.1);
		// This uses the same damage type as PlayerFinishesPowerBarProcedure, at 0.3 per call, so
		// total damage grows with how often this runs.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268441_)), (float) 0.3);
	}
}
