// Stand-in of Minecraft's SnowballItem: a snowball (thrown); the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class SnowballItem extends Item {
	public SnowballItem(Item.Properties properties) {
		super(properties);
	}
}
