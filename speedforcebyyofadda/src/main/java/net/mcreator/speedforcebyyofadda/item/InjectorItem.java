package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InjectorItem extends Item {
	public InjectorItem() {
		// Empty injector; the centrifuge slot rule (CentrifugePlaceConditionProcedure) names it. No
		// behaviour of its own.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
