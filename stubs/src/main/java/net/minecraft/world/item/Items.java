// Stand-in of Minecraft's Items: the vanilla items the mod and the host use.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Items {
	private static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();
	/** AIR */
	public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
	/** ARROW */
	public static final Item f_42412_ = reg("arrow", new ArrowItem(new Item.Properties()));
	/** SPECTRAL_ARROW */
	public static final Item f_42737_ = reg("spectral_arrow", new ArrowItem(new Item.Properties()));
	/** BOW */
	public static final Item f_42411_ = reg("bow", new ProjectileWeaponItem(new Item.Properties().m_41503_(384)));
	/** CROSSBOW */
	public static final Item f_42717_ = reg("crossbow", new ProjectileWeaponItem(new Item.Properties().m_41503_(465)));
	/** SNOWBALL */
	public static final Item f_42452_ = reg("snowball", new SnowballItem(new Item.Properties().m_41487_(16)));
	/** EGG */
	public static final Item f_42521_ = reg("egg", new EggItem(new Item.Properties().m_41487_(16)));
	/** ENDER_PEARL */
	public static final Item f_42584_ = reg("ender_pearl", new EnderpearlItem(new Item.Properties().m_41487_(16)));
	/** POTION */
	public static final Item f_42589_ = reg("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	/** SPLASH_POTION */
	public static final Item f_42736_ = reg("splash_potion", new PotionItem(new Item.Properties().m_41487_(1)));
	/** TRIDENT */
	public static final Item f_42713_ = reg("trident", new TridentItem(new Item.Properties().m_41503_(250)));
	/** IRON_INGOT */
	public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
	/** GOLD_INGOT */
	public static final Item f_42417_ = reg("gold_ingot", new Item(new Item.Properties()));
	/** DIAMOND */
	public static final Item f_42415_ = reg("diamond", new Item(new Item.Properties()));
	/** NETHERITE_INGOT */
	public static final Item f_42418_ = reg("netherite_ingot", new Item(new Item.Properties()));
	/** LEATHER */
	public static final Item f_42454_ = reg("leather", new Item(new Item.Properties()));

	private static Item reg(String name, Item item) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		item.standinId = id;
		VANILLA.put(id, item);
		return item;
	}

	/** The vanilla items by id, for the host's item registry. */
	public static Map<ResourceLocation, Item> standinVanilla() {
		return VANILLA;
	}
}
