/*
 * Returns the registry key of the item in the entity's m_21205_ stack, as a string read from
 * ForgeRegistries.ITEMS. A null entity gives an empty string.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class TextOverlayProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        double xdirection = 0;
        String IDInHand = "";
        // A non-living entity is looked up through ItemStack.f_41583_.
        IDInHand = ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString();
        return IDInHand;
    }
}
