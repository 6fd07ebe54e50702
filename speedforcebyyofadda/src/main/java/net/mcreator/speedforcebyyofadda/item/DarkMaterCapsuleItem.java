/*
 * Defines an epic item with 10,000 durability that always renders with the enchantment glint.
 * Having durability also limits it to one per stack.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DarkMaterCapsuleItem extends Item {
	public DarkMaterCapsuleItem() {
		super(new Item.Properties().m_41503_(10000).m_41497_(Rarity.EPIC));
	}

	/**
	 * Returning true unconditionally makes every stack glow, enchanted or not; the method exists
	 * only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
