/*
 * Defines a common item stacking to 64, with no armour behaviour of its own.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ReinforcedIronHelmetItem extends Item {
	public ReinforcedIronHelmetItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
