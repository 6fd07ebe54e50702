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
	/** SNOWBALL */
	public static final Item f_42452_ = reg("snowball", new SnowballItem(new Item.Properties().m_41487_(16)));
	/** EGG */
	public static final Item f_42521_ = reg("egg", new EggItem(new Item.Properties().m_41487_(16)));
	/** ENDER_PEARL */
	public static final Item f_42584_ = reg("ender_pearl", new EnderpearlItem(new Item.Properties().m_41487_(16)));
	/** SPLASH_POTION */
	public static final Item f_42736_ = reg("splash_potion", new PotionItem(new Item.Properties().m_41487_(1)));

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
