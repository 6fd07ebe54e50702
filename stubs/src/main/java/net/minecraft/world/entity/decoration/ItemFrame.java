// Stand-in of Minecraft's ItemFrame: a frame entity holding one stack.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public ItemStack m_31822_() {
		return item;
	}

	public void m_31805_(ItemStack stack) {
		this.item = stack;
	}
}
