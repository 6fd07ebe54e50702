/*
 * Sets up four invisible-form pieces: an anonymous material with the same tables as the other
 * armour files here, and Helmet, Chestplate, Leggings and Boots subclasses that only choose a type
 * and a texture path. Without an initializeClient override, the default armour layer renders each
 * piece and reads the file from getArmorTexture.
 */
package net.mcreator.speedforcebyyofadda.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Invisible form of ZoomCWSuitItem, worn while vibrating invisibly: INVSwapProcedure swaps each
 * piece between the two forms. Same protection as the visible suit; drawn with the plain armour
 * model and a transparent texture.
 */
public abstract class ZoomCWSuitINVItem extends ArmorItem {
	public ZoomCWSuitINVItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Worked example: boots take the first entry, 13 × 25 = 325; leggings the second, 15 ×
			// 25 = 375.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexed by slot: feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Summed over a full set: 2 + 5 + 6 + 2 = 15.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				// The material name carries an _inv suffix, separating it from the visible suit's
				// name.
				return "zoom_cw_suit_inv";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends ZoomCWSuitINVItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The slot and type arguments are ignored; the helmet always gets the layer_1 file.
			return "speedforce_by_yofadda:textures/models/armor/invisible__layer_1.png";
		}
	}

	public static class Chestplate extends ZoomCWSuitINVItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "speedforce_by_yofadda:textures/models/armor/invisible__layer_1.png";
		}
	}

	public static class Leggings extends ZoomCWSuitINVItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Only the leggings take layer_2, in line with the standard armour convention of
			// drawing the legs slot with the inner model and the second texture layer.
			return "speedforce_by_yofadda:textures/models/armor/invisible__layer_2.png";
		}
	}

	public static class Boots extends ZoomCWSuitINVItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Boots share layer_1 with the helmet and chestplate.
			return "speedforce_by_yofadda:textures/models/armor/invisible__layer_1.png";
		}
	}
}
