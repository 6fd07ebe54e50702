// Stand-in of Minecraft's Display: display entities (item display among them), drawn only.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	public Display(EntityType<?> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public static class ItemDisplay extends Display {
		private ItemStack item = ItemStack.f_41583_;

		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public ItemStack m_269568_() {
			return item;
		}

		public void m_269362_(ItemStack item) {
			this.item = item;
		}
	}
}
