/*
 * Properties-only item, m_41487_(1) with Rarity.RARE; it overrides no methods at all.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BluePrintZoomCWItem extends Item {
	public BluePrintZoomCWItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
