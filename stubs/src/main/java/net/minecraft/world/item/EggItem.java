// Stand-in of Minecraft's EggItem: an egg (thrown); the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class EggItem extends Item {
	public EggItem(Item.Properties properties) {
		super(properties);
	}
}
