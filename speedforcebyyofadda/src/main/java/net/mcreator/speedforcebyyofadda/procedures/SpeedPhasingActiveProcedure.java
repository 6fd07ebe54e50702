/*
 * Applies one step of speed phasing for an entity that has Phasing and Run set and is under the
 * cold limit; otherwise it removes the SPEED_PHASING effect. Each qualifying call raises
 * ExtraSpeed by one and syncs it, can sink or lift the entity a block depending on pitch, and
 * pushes it forward with an afterimage trail when blocks lie ahead or it is inside a block.
 * Position changes are mirrored to a server player's connection so the client follows.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpeedPhasingActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags and a scaled value under 80 are required. If any of them fails, control drops
		// to the else branch, which removes the effect.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Phasing
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& entity.m_146889_() * 100.0F < 80.0F) {
			entity.m_274367_(0.0F);
			{
				// Adds one per qualifying call with no cap here; for example, 3.0 becomes 4.0, and
				// the new value goes out through syncPlayerVariables.
				double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
						.ExtraSpeed + 1;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Looking down sinks the entity one block
			if (entity.m_146909_() >= 50.0F) {
				{
					// Moves to the y argument minus one, not the current height. A server player's
					// connection is also sent the same position and rotation.
					entity.m_6021_(x, (y - 1), z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, (y - 1), z, entity.m_146908_(), entity.m_146909_());
				}
			}
			// True exactly when the block one unit ahead at height y is not empty, because that
			// test appears on both sides of the &&. For example, at x 10, z 5 looking along +x, it
			// tests (11, y, 5).
			if ((!world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1))
					|| !world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 1)))
					&& !world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 1))) {
				// Velocity becomes twice the horizontal look vector with zero vertical speed, and
				// then the entity steps one unit forward at the same y.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0, entity.m_20154_().f_82481_ * 2));
				{
					entity.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1), y, (entity.m_20189_() + entity.m_20154_().f_82481_ * 1));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
				}
				entity.m_20242_(true);
				// Spawns 5 AFTERIMAGEPARTICLE particles at the argument position raised by 1.3,
				// with spread 0.1 on x and z and speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
			}
			// While m_5830_ reports true, the entity is hidden, pushed, and nudged only 0.1
			// forward. Otherwise it is made visible again.
			if (entity.m_5830_()) {
				entity.m_6842_(true);
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0, entity.m_20154_().f_82481_ * 2));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
				{
					entity.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 0.1), y, (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.1));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
				}
				entity.m_20242_(true);
				// A pitch of -50 or less lifts the entity one block above the y argument.
				if (entity.m_146909_() <= -50.0F) {
					{
						entity.m_6021_(x, (y + 1), z);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, (y + 1), z, entity.m_146908_(), entity.m_146909_());
					}
				}
			} else {
				entity.m_6842_(false);
			}
			// Nothing solid below: phasing ends
			if (world.m_46859_(BlockPos.m_274561_(x, (y - 0), z)) && world.m_46859_(BlockPos.m_274561_(x, (y - 1), z)) && world.m_46859_(BlockPos.m_274561_(x, (y - 2), z))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get());
			}
		} else {
			// Also clears the effect whenever Phasing or Run is off or the cold limit is reached.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get());
		}
	}
}
