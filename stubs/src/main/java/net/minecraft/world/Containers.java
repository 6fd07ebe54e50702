// Stand-in of Minecraft's Containers: drops a container's items into the world as item entities.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	/** dropItemStack: the stack as an item entity in the middle of the block. */
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return;
		ItemEntity entity = new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.m_41620_(stack.m_41613_()));
		level.m_7967_(entity);
	}
}
