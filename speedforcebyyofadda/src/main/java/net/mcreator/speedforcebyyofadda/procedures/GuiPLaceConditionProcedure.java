/*
 * Slot rule that accepts a stack only when it lacks the yf:powersource item tag, so tagged items
 * are refused.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class GuiPLaceConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !itemstack.is(ItemTags.create(new ResourceLocation("yf:powersource")));
	}
}
