package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BluePrintFlashItem extends Item {
	public BluePrintFlashItem() {
		// Blueprint for the fabricator; dropped by BlueprintDropChanceProcedure. No behaviour of
		// its own.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
