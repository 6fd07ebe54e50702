package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TimeSpaceGPSItem extends Item implements ICurioItem {
	public TimeSpaceGPSItem() {
		// No curio hooks: SetGPSPressedProcedure and GPSLockedProcedure only look for it with
		// findEquippedCurio.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
