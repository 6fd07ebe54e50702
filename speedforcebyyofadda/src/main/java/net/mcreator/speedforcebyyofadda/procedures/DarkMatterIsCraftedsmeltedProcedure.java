/*
 * Gives a player one FLASK item through Forge's ItemHandlerHelper.giveItemToPlayer; any entity
 * that is not a Player, including a null entity, gets nothing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DarkMatterIsCraftedsmeltedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player) {
            // The stack is built from FLASK, passed through m_41777_ and then m_41764_(1) before
            // it is handed over.
            ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASK.get()).m_41777_();
            _setstack.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
        }
    }
}
