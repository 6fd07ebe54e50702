// Stand-in of Minecraft's EnchantmentCategory: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TridentItem;

public enum EnchantmentCategory {
	ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, TRIDENT, BREAKABLE, BOW, WEARABLE, CROSSBOW, VANISHABLE;

	/** canEnchant */
	public boolean m_7454_(Item item) {
		// Unlike Minecraft, WEAPON, DIGGER and FISHING_ROD fit no item here, and BOW and CROSSBOW
		// both accept any ProjectileWeaponItem.
		switch (this) {
		case ARMOR:
		case WEARABLE:
			return item instanceof ArmorItem;
		case ARMOR_FEET:
			return item instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.FEET;
		case ARMOR_LEGS:
			return item instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.LEGS;
		case ARMOR_CHEST:
			return item instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.CHEST;
		case ARMOR_HEAD:
			return item instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.HEAD;
		case TRIDENT:
			return item instanceof TridentItem;
		case BOW:
		case CROSSBOW:
			return item instanceof ProjectileWeaponItem;
		case BREAKABLE:
		case VANISHABLE:
			return item.m_41465_();
		default:
			return false;
		}
	}
}
