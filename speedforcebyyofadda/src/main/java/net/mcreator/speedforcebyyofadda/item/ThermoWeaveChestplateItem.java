/*
 * A plain item, not armour: no overrides, m_41487_ given 1, COMMON rarity.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ThermoWeaveChestplateItem extends Item {
	public ThermoWeaveChestplateItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
