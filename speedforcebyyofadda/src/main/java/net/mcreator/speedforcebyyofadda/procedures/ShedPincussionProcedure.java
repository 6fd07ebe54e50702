/*
 * While the entity is on the ground (m_20096_) and its SpeedLevel is at least 2, drops one item
 * per unit of a player's m_21234_ count and then clears both m_21234_ and m_21235_. Items spawn
 * only on a server level. The m_21234_ reset is queued through queueServerWork with a delay of 1,
 * while m_21235_ is zeroed at once. Non-player entities read both counts as 0, so nothing happens
 * for them.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class ShedPincussionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a default PlayerVariables supplies the SpeedLevel for this
		// check.
		if (entity.m_20096_() && (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2) {
			if ((entity instanceof Player _plrCldDwnTm1 ? _plrCldDwnTm1.m_21234_() : 0) > 0) {
				// One item entity per unit of the count, so a count of 3 gives three separate
				// single-item drops. The bound is read again on each pass but does not change,
				// because the reset is deferred.
				for (int index0 = 0; index0 < (entity instanceof Player _plrCldDwnTm2 ? _plrCldDwnTm2.m_21234_() : 0) - 0; index0++) {
					if (world instanceof ServerLevel _level) {
						// Spawned 1.3 above the given position, with m_32010_(10) applied before
						// it is added to the level.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1.3, z, new ItemStack(Items.f_42412_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Queued even on a client-side call where no items were spawned.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _entity)
						_entity.m_21317_(0);
				});
			}
			if ((entity instanceof Player _plrCldDwnTm1 ? _plrCldDwnTm1.m_21235_() : 0) > 0) {
				{
					if (entity instanceof Player _player)
						_player.m_21321_(0);
				}
			}
		}
	}
}
