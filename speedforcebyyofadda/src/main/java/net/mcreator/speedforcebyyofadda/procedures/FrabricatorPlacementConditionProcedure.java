/*
 * Returns the negation of m_204117_ for the item tag speedforce:suittemplate, so stacks with that
 * tag give false and all others give true.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class FrabricatorPlacementConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !(itemstack.m_204117_(ItemTags.create(new ResourceLocation("speedforce:suittemplate"))));
	}
}
