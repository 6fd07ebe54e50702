package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ThermoWeaveCowlItem extends Item {
	public ThermoWeaveCowlItem() {
		// A plain item, not armour; only the registry and the creative tab name it.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
