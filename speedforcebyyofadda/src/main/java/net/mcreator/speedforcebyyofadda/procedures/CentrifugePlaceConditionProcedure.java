/*
 * Accepts an item stack unless m_41720_ yields the injector or mechanical capsule item.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.item.ItemStack;

public class CentrifugePlaceConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		// Both inequalities must hold, so matching either registered item returns false.
		return itemstack.m_41720_() != SpeedforceByYofaddaModItems.INJECTOR.get() && itemstack.m_41720_() != SpeedforceByYofaddaModItems.MECHANICAL_CAPSULE.get();
	}
}
