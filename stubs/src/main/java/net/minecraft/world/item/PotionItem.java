// Stand-in of Minecraft's PotionItem: a potion; the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}
}
