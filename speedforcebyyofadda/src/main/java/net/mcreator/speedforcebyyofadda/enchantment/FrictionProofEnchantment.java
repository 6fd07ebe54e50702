package net.mcreator.speedforcebyyofadda.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Rare enchantment in the armor category, valid in the slots passed to the constructor.
 */
public class FrictionProofEnchantment extends Enchantment {
	public FrictionProofEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Rejects only items tagged speedforce:suit. This tag uses the "speedforce" namespace, not
		// the "speedforce_by_yofadda" namespace used by the model and texture paths.
		return !Ingredient.m_204132_(ItemTags.create(new ResourceLocation("speedforce:suit"))).test(itemstack);
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
