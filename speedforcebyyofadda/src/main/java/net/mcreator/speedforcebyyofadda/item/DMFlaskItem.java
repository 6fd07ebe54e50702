/*
 * Defines a rare item that stacks to at most one per slot.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DMFlaskItem extends Item {
	public DMFlaskItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
