/*
 * Defines an epic item with 3,000 durability that works as a Curios accessory. Every tick it is
 * worn in a curio slot, it runs a procedure with the wearer's level, coordinates and entity.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.mcreator.speedforcebyyofadda.procedures.KDMGEquippedTickProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class KineticDarkMatterGeneratorItem extends Item implements ICurioItem {
	public KineticDarkMatterGeneratorItem() {
		super(new Item.Properties().m_41503_(3000).m_41497_(Rarity.EPIC));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// The entity in the slot context is the wearer, and its level and x, y, z are read fresh
		// on each tick.
		KDMGEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity().m_20185_(), slotContext.entity().m_20186_(), slotContext.entity().m_20189_(), slotContext.entity());
	}
}
