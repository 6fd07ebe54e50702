/*
 * Defines an epic item that stacks to three and runs a procedure for the player whenever the item
 * is crafted or smelted.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.mcreator.speedforcebyyofadda.procedures.DarkMatterIsCraftedsmeltedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DarkMatterItem extends Item {
	public DarkMatterItem() {
		super(new Item.Properties().m_41487_(3).m_41497_(Rarity.EPIC));
	}

	/**
	 * The base behaviour runs first, then the procedure receives only the crafting player, not the
	 * stack or level.
	 */
	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		super.m_7836_(itemstack, world, entity);
		DarkMatterIsCraftedsmeltedProcedure.execute(entity);
	}
}
