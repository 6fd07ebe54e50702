/*
 * Visible form of the Stark speedster suit. A shared constructor gives each piece the same
 * anonymous material, while each nested class sets its slot type, one fixed texture and a client
 * hook. When Forge asks that hook for a HumanoidModel, a new one is built on every call: its root
 * holds the seven standard child parts, with this piece's slots taken from a freshly built
 * Modelflashsuit and every other slot an empty part that draws nothing. Every piece uses
 * flashstarksuit.png.
 */
package net.mcreator.speedforcebyyofadda.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.speedforcebyyofadda.client.model.Modelflashsuit;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Speedster suit; each piece draws its part of Modelflashsuit (helmet: Head, chestplate: Body and
 * arms, leggings and boots: legs). Its invisible twin is FlashStarkSuitINVItem.
 */
public abstract class FlashStarkSuitItem extends ArmorItem {
	public FlashStarkSuitItem(ArmorItem.Type type, Item.Properties properties) {
		// Named flash_stark_suit; its values equal FlashStarkSuitINVItem's, so both forms give the
		// same numbers.
		super(new ArmorMaterial() {
			// The slot's entry times 25; for feet, index 0 gives 13 * 25 = 325.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexed by slot: feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			// A new array on every call; a full set sums 2 + 5 + 6 + 2 = 15.
			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			// Fixed at 9 whatever the slot.
			@Override
			public int m_6646_() {
				return 9;
			}

			// With no namespace given, Forge's sound registry is asked for
			// minecraft:item.armor.equip_generic.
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
				return "flash_stark_suit";
			}

			// This and the following float are fixed at zero.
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

	public static class Helmet extends FlashStarkSuitItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		/**
		 * Forge supplies a consumer once at setup; the extension given to it is what the renderer
		 * queries for this piece's model.
		 */
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// defaultModel is not used. HumanoidModel looks up all seven child names, so
					// each must be present, and Map.of refuses null values and repeated keys; only
					// head holds a real part, Modelflashsuit's Head.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					return armorModel;
				}
			});
		}

		/**
		 * One fixed path; stack, entity, slot and type are never read.
		 */
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "speedforce_by_yofadda:textures/entities/flashstarksuit.png";
		}
	}

	public static class Chestplate extends FlashStarkSuitItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Builds three distinct Modelflashsuit objects, one per part (Body, RightArm,
					// LeftArm), and repeats the layer lookup each time the model is requested.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).Body, "right_arm", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).RightArm, "left_arm", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).LeftArm, "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "speedforce_by_yofadda:textures/entities/flashstarksuit.png";
		}
	}

	/**
	 * Leggings and Boots differ only in slot type; their model and texture code is otherwise
	 * identical.
	 */
	public static class Leggings extends FlashStarkSuitItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Only right_leg and left_leg get real parts, each from its own Modelflashsuit
					// built here.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).RightLeg, "left_leg", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).LeftLeg)));
					return armorModel;
				}
			});
		}

		/**
		 * Same file as the rest of the suit, unlike the invisible form, whose leggings use
		 * layer_2.
		 */
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "speedforce_by_yofadda:textures/entities/flashstarksuit.png";
		}
	}

	public static class Boots extends FlashStarkSuitItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Same as the leggings model: the boots draw RightLeg and LeftLeg, not a
					// separate foot part.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).RightLeg, "left_leg", new Modelflashsuit(Minecraft.m_91087_().m_167973_().m_171103_(Modelflashsuit.LAYER_LOCATION)).LeftLeg)));
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "speedforce_by_yofadda:textures/entities/flashstarksuit.png";
		}
	}
}
