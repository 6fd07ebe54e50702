package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpeedforceHarvesterChargedItem extends Item {
	public SpeedforceHarvesterChargedItem() {
		// Dropped by SpeedforceHarvesterTickEventProcedure once the harvester has drained its
		// wearer; the centrifuge's top-slot rule (CentrifugePlaceConditionTOPProcedure) names it.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
