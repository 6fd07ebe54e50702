// Stand-in of Minecraft's ProjectileWeaponItem: a bow or crossbow that shoots arrows; the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}
}
