/*
 * Gives each player kill a chance to drop one of four blueprint items where the victim died. The
 * Forge death handler passes the world, the dying entity and the result of the source's m_7639_ to
 * a private execute. That method rolls twice: once against bounds 1 and 100 to decide whether
 * anything drops, then against bounds 1 and 4 to choose the item.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlueprintDropChanceProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Without an event or a dying entity there is nothing to read positions or a source from.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * This overload is for callers that have no event. It passes null as the event to the private
	 * body.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A death with no source entity drops nothing.
		if (entity == null || sourceentity == null)
			return;
		double DropChance = 0;
		double WichDrop = 0;
		{
			// Only a Player as the source gets a roll, so a mob killing a mob never drops a
			// blueprint.
			if (sourceentity instanceof Player) {
				DropChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				// A roll with bounds 1 and 100 passes at 10 or lower: a roll of 10 drops an item
				// and a roll of 11 does not.
				if (DropChance <= 10) {
					// The second roll chooses the item: 1 gives BLUE_PRINT_FLASH, 2 gives
					// BLUE_PRINT_KID_FLASH, 3 gives BLUE_PRINT_DEATHGRIP and 4 gives
					// BLUE_PRINT_ZOOM_CW.
					WichDrop = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (WichDrop == 1) {
						// The item entity is created and handed to m_7967_ only on a ServerLevel.
						// On any other LevelAccessor the roll is used up and nothing appears.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SpeedforceByYofaddaModItems.BLUE_PRINT_FLASH.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if (WichDrop == 2) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SpeedforceByYofaddaModItems.BLUE_PRINT_KID_FLASH.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if (WichDrop == 3) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SpeedforceByYofaddaModItems.BLUE_PRINT_DEATHGRIP.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if (WichDrop == 4) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SpeedforceByYofaddaModItems.BLUE_PRINT_ZOOM_CW.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
