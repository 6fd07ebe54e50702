/*
 * Counts a drain on an entity holding any of the SpeedForce, NegSpeedforce or ArtificialConnection
 * capability flags, with red and black particles for NegSpeedforce alone and four colors
 * otherwise. Every value is read fresh through getCapability and written back through ifPresent
 * with syncPlayerVariables, so a write is seen by the next check in the same call. When SFDrained
 * reaches 300 it resets to 0, empties an equipment slot, drops a charged harvester item and plays
 * the sf_break sound. Two queued steps then clear all four flags and three mob effects.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedforceHarvesterTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double SpeedLoss = 0;
		// If none of the three flags is set the method does nothing. A missing capability falls
		// back to a new PlayerVariables, whose field values decide that case.
		if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)
				|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)
				|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection)) {
			// Holding SpeedForce or ArtificialConnection takes precedence over NegSpeedforce for
			// the particle colors.
			if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
					&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.3, z, 5, 0.1, 0.1, 0.1, 0.1);
			}
			// count up the drain each tick; at 300 the harvester is charged and the connection is cut
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFDrained < 300) {
				{
					// The increment only runs below 300, so the counter stops at 300; a value
					// already above 300 is neither raised nor reset here.
					double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFDrained + 1;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFDrained = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Read again after the increment, so the tick that raises 299 to 300 triggers the
			// payout in the same call. Starting from 0, that is the 300th qualifying tick.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFDrained == 300) {
				{
					// Reset first, so the next qualifying tick counts from 0 even though the flags
					// are only cleared later in queued work.
					double _setval = 0;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFDrained = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same color choice as the per-tick particles, but with arguments 0.3, 0.1, 0.3,
				// 0.3 in place of the 0.1 values.
				if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
						&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
					}
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.3, z, 5, 0.3, 0.1, 0.3, 0.3);
				}
				{
					// Players have index 2 of the inventory's f_35975_ list set to
					// ItemStack.f_41583_, then m_6596_ is called on the inventory. Other living
					// entities get that stack in their CHEST slot instead, and non-living entities
					// keep theirs.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The charged harvester item is spawned at y + 1.3 on a ServerLevel only, with
					// m_32010_(10) applied before m_7967_ adds it.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1.3, z, new ItemStack(SpeedforceByYofaddaModItems.SPEEDFORCE_HARVESTER_CHARGED.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level) {
					// Both branches play speedforce_by_yofadda:sf_break, looked up in
					// ForgeRegistries, at x, y, z with NEUTRAL source and arguments 1, 1. The
					// m_5776_ result picks m_5594_ with a null first argument or m_7785_.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The flag clearing is queued with 1 rather than run inline, so the drop, sound
				// and particles above all happen while the flags still read as set.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					{
						boolean _setval = false;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpeedForce = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.NegSpeedforce = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ArtificialConnection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Run = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// After the four flags are false, living entities get m_21153_(1) and players
					// m_36399_(3).
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21153_(1);
					if (entity instanceof Player _player)
						_player.m_36399_(3);
					// A nested queue, again with 1, removes the three MobEffects and sets m_20242_
					// to false. Because it is queued from inside the flag-clearing work, it cannot
					// run before that work.
					SpeedforceByYofaddaMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19616_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						entity.m_20242_(false);
					});
				});
			}
		}
	}
}
