// Stand-in of Forge's ForgeRegistries: the registries the mod fills or reads.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Unlike Forge, these registries start empty: only sound events and entity types make a vanilla
 * entry on first lookup, so other vanilla ids give null.
 */
public class ForgeRegistries {
	/** Every registry by name, in the order the host fills them. */
	public static final Map<ResourceLocation, IForgeRegistry<?>> STANDIN_ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent::m_262824_);
	public static final IForgeRegistry<Block> BLOCKS = make("block", null);
	public static final IForgeRegistry<Item> ITEMS = make("item", null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", EntityType::standinVanilla);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type", null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null);

	private static <V> IForgeRegistry<V> make(String name, Function<ResourceLocation, V> vanilla) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		ForgeRegistry<V> reg = new ForgeRegistry<>(id, vanilla);
		STANDIN_ALL.put(id, reg);
		return reg;
	}

	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> standinByKey(ResourceLocation name) {
		return (IForgeRegistry<V>) STANDIN_ALL.computeIfAbsent(name, n -> new ForgeRegistry<>(n, null));
	}
}
