// Stand-in of Minecraft's Ingredient: a test for items (some items, or an item tag).
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient f_43901_ = new Ingredient(stack -> false);
	private final Predicate<ItemStack> test;

	private Ingredient(Predicate<ItemStack> test) {
		this.test = test;
	}

	/** of(items...): empty when none are given. */
	public static Ingredient m_43929_(ItemLike... items) {
		if (items.length == 0)
			return f_43901_;
		List<Item> list = java.util.Arrays.stream(items).map(ItemLike::m_5456_).toList();
		return new Ingredient(stack -> list.contains(stack.m_41720_()));
	}

	/** of(tag) */
	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(stack -> stack.m_204117_(tag));
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && !stack.m_41619_() && test.test(stack);
	}
}
