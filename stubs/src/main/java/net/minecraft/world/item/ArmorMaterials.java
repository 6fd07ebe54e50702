// Stand-in of Minecraft's ArmorMaterials: the vanilla armour materials.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER("leather", 5, new int[] { 1, 2, 3, 1 }, 15, "leather", 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42454_)),
	IRON("iron", 15, new int[] { 2, 5, 6, 2 }, 9, "iron", 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42416_)),
	GOLD("gold", 7, new int[] { 1, 3, 5, 2 }, 25, "gold", 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42417_)),
	DIAMOND("diamond", 33, new int[] { 3, 6, 8, 3 }, 10, "diamond", 2.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42415_)),
	NETHERITE("netherite", 37, new int[] { 3, 6, 8, 3 }, 15, "netherite", 3.0F, 0.1F, () -> Ingredient.m_43929_(Items.f_42418_));

	/** Base durability by type: boots, leggings, chestplate, helmet. */
	private static final int[] HEALTH = { 13, 15, 16, 11 };
	private final String name;
	private final int durabilityMultiplier;
	private final int[] defense;
	private final int enchantmentValue;
	private final String sound;
	private final float toughness;
	private final float knockbackResistance;
	private final Supplier<Ingredient> repair;

	ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, String sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.defense = defense;
		this.enchantmentValue = enchantmentValue;
		this.sound = sound;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
		this.repair = repair;
	}

	private static int index(ArmorItem.Type type) {
		switch (type) {
		case BOOTS:
			return 0;
		case LEGGINGS:
			return 1;
		case CHESTPLATE:
			return 2;
		default:
			return 3;
		}
	}

	@Override
	public int m_266425_(ArmorItem.Type type) {
		return HEALTH[index(type)] * durabilityMultiplier;
	}

	@Override
	public int m_7366_(ArmorItem.Type type) {
		return defense[index(type)];
	}

	@Override
	public int m_6646_() {
		return enchantmentValue;
	}

	@Override
	public SoundEvent m_7344_() {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_" + sound));
	}

	@Override
	public Ingredient m_6230_() {
		return repair.get();
	}

	@Override
	public String m_6082_() {
		return name;
	}

	@Override
	public float m_6651_() {
		return toughness;
	}

	@Override
	public float m_6649_() {
		return knockbackResistance;
	}
}
