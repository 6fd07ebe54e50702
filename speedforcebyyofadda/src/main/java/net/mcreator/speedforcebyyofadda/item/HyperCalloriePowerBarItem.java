package net.mcreator.speedforcebyyofadda.item;

import net.mcreator.speedforcebyyofadda.procedures.PlayerFinishesPowerBarProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class HyperCalloriePowerBarItem extends Item {
	public HyperCalloriePowerBarItem() {
		// Food that can be eaten even when full (m_38765_).
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(20).m_38758_(2f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// super eats the bar first (food and count), then the procedure runs.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		PlayerFinishesPowerBarProcedure.execute(world, entity);
		return retval;
	}
}
