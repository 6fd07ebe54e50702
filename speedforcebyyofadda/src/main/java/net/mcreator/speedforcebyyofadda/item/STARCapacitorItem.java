/*
 * Defines a rare item that stacks to 64 per slot.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class STARCapacitorItem extends Item {
	public STARCapacitorItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
