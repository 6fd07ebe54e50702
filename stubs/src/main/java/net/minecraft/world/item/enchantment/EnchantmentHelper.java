// Stand-in of Minecraft's EnchantmentHelper: reads and writes the enchantments in a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/** getItemEnchantmentLevel: the level of the enchantment on the stack, 0 when absent. */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		if (id == null)
			return 0;
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			ResourceLocation eid = ResourceLocation.m_135820_(e.m_128461_("id"));
			if (id.equals(eid))
				return Math.max(0, Math.min(255, e.m_128451_("lvl")));
		}
		return 0;
	}
}
