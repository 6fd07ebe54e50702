/*
 * True when m_21223_ is at most one sixth of m_21233_ and the head item passes the speedforce:hud
 * tag check. For example, an m_21233_ of 24 gives a threshold of 4, so 4 passes and 5 fails.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DangerHUDVitalsProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 6)
                && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud"))));
    }
}
