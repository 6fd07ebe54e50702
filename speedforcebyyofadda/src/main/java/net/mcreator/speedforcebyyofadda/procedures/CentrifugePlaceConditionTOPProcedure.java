/*
 * Accepts a stack unless m_41720_ yields the charged speedforce harvester or the super compressed
 * dark matter vial, rejecting only those two items.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.item.ItemStack;

public class CentrifugePlaceConditionTOPProcedure {
	public static boolean execute(ItemStack itemstack) {
		// Items are compared by reference against the registered instances, so matching either one
		// returns false.
		return itemstack.m_41720_() != SpeedforceByYofaddaModItems.SPEEDFORCE_HARVESTER_CHARGED.get()
				&& itemstack.m_41720_() != SpeedforceByYofaddaModItems.SUPER_COMPRESSED_DARK_MATTER_VIAL.get();
	}
}
