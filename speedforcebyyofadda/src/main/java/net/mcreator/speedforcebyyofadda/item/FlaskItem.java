package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FlaskItem extends Item {
	public FlaskItem() {
		// Empty flask; handed back when dark matter is crafted
		// (DarkMatterIsCraftedsmeltedProcedure). No behaviour of its own.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
