/*
 * A plain COMMON-rarity item with no overrides; unlike the other ThermoWeave items, m_41487_
 * receives 64.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ThermoWeaveFiberItem extends Item {
	public ThermoWeaveFiberItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
