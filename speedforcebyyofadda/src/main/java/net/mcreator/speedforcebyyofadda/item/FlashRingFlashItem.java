/*
 * Ring item that hands both ends of a use to shared procedures: FlashRingRightclickedProcedure on
 * the click and FlashRingFinishesUsingProcedure on release. The class body is the same as every
 * other FlashRing item shown, so the ring-specific behaviour lives in those procedures.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.mcreator.speedforcebyyofadda.procedures.FlashRingFinishesUsingProcedure;
import net.mcreator.speedforcebyyofadda.procedures.FlashRingRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FlashRingFlashItem extends Item {
	public FlashRingFlashItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * 27000 for every stack; the stack is not read.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 27000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Starts using the ring, then arms it (RingPrep); letting go runs m_5551_ below.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No side check here, so the call and the procedure below run on whichever side invokes
		// use, with the player's m_20185_, m_20186_ and m_20189_ values and the player itself.
		entity.m_6672_(hand);
		FlashRingRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	/**
	 * The time argument is dropped; only the world, coordinates and entity reach the procedure, so
	 * release behaviour ignores how long the ring was held.
	 */
	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The procedure tells the ring variants apart by the main-hand item.
		FlashRingFinishesUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
