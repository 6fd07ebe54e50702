// Stand-in of Minecraft's Blocks: the vanilla blocks the mod and the host use, with vanilla hardness.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.FluidState;

/**
 * Holds only a few vanilla blocks, each built with hardness, sound, collision and occlusion alone.
 * The game's versions carry more settings that are left out here, such as the slipperiness of the
 * ice blocks, the light of the beacon, and the need for the right tool to get drops from the metal
 * blocks.
 */
public class Blocks {
	private static final Map<ResourceLocation, Block> VANILLA = new LinkedHashMap<>();
	/** AIR */
	public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_().m_60996_()));
	/** STONE */
	public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	/** SAND */
	public static final Block f_49992_ = reg("sand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_)));
	/** GRAVEL */
	public static final Block f_49994_ = reg("gravel", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
	/** WATER */
	public static final Block f_49990_ = reg("water", new LiquidBlock(new FluidState("minecraft:water"), Properties.m_284310_().m_60910_().m_60978_(100.0F)));
	/** LAVA */
	public static final Block f_49991_ = reg("lava", new LiquidBlock(new FluidState("minecraft:lava"), Properties.m_284310_().m_60910_().m_60978_(100.0F)));
	/** ICE */
	public static final Block f_50126_ = reg("ice", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_()));
	/** PACKED_ICE */
	public static final Block f_50354_ = reg("packed_ice", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56744_)));
	/** FROSTED_ICE */
	public static final Block f_50449_ = reg("frosted_ice", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_()));
	/** BLUE_ICE */
	public static final Block f_50568_ = reg("blue_ice", new Block(Properties.m_284310_().m_60978_(2.8F).m_60918_(SoundType.f_56744_)));
	/** BEACON */
	public static final Block f_50273_ = reg("beacon", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_()));
	/** LIGHTNING_ROD */
	public static final Block f_152587_ = reg("lightning_rod", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));
	/** IRON_BLOCK */
	public static final Block f_50075_ = reg("iron_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	/** GOLD_BLOCK */
	public static final Block f_50074_ = reg("gold_block", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	/** DIAMOND_BLOCK */
	public static final Block f_50090_ = reg("diamond_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	/** EMERALD_BLOCK */
	public static final Block f_50268_ = reg("emerald_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	/** NETHERITE_BLOCK */
	public static final Block f_50721_ = reg("netherite_block", new Block(Properties.m_284310_().m_60913_(50.0F, 1200.0F).m_60918_(SoundType.f_56743_)));
	/** REDSTONE_BLOCK */
	public static final Block f_50330_ = reg("redstone_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));

	/**
	 * Puts the block in a plain map under the minecraft namespace and sets its standinId. The game
	 * instead registers each block in its built-in block registry.
	 */
	private static Block reg(String name, Block block) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		block.standinId = id;
		VANILLA.put(id, block);
		return block;
	}

	/** The vanilla blocks by id, for the host's block registry. */
	public static Map<ResourceLocation, Block> standinVanilla() {
		return VANILLA;
	}
}
