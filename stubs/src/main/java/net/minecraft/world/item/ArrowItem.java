// Stand-in of Minecraft's ArrowItem: an arrow (shot by bows, thrown back by the mod); the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class ArrowItem extends Item {
	public ArrowItem(Item.Properties properties) {
		super(properties);
	}
}
