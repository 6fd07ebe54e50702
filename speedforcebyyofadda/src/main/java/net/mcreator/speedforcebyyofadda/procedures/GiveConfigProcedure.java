/*
 * Gives a player one item of the mod's CONFIGGG type. Null entities and entities that are not
 * players get nothing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveConfigProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack((ItemLike) SpeedforceByYofaddaModItems.CONFIGGG.get()).copy();
			_setstack.setCount(1);
			// giveItemToPlayer puts the stack into the inventory and drops whatever does not fit
			// near the player.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
