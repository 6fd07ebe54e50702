/*
 * Tests whether a stack is in the speedster:blueprints item tag; the tag namespace is speedster,
 * not the mod's own id.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class FabricatorBlueprintFilterProcedure {
	public static boolean execute(ItemStack itemstack) {
		return itemstack.m_204117_(ItemTags.create(new ResourceLocation("speedster:blueprints")));
	}
}
