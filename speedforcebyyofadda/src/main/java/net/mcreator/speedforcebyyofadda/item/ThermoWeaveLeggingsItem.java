/*
 * Plain item with no behaviour of its own, built with m_41487_(1) and COMMON rarity.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ThermoWeaveLeggingsItem extends Item {
	public ThermoWeaveLeggingsItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
