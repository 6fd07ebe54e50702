/*
 * Item with no behaviour of its own; only m_41487_(64) and Rarity.EPIC are set.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DarkMatterEnergyCoreItem extends Item {
	public DarkMatterEnergyCoreItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
