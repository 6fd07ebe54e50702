// Stand-in of Minecraft's Display: display entities (item display among them), drawn only.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	public Display(EntityType<?> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public static class ItemDisplay extends Display {
		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}
}
