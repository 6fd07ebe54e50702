/*
 * Registers the mod's eight blocks in the Forge block registry under the speedforce_by_yofadda
 * namespace through a DeferredRegister. Each entry stores a supplier, so no block is built until
 * Forge's block registration runs, and the RegistryObject fields are what the block entity types
 * read through get().
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.block.FabricatorBlock;
import net.mcreator.speedforcebyyofadda.block.FabricatorONBlock;
import net.mcreator.speedforcebyyofadda.block.SFCentrifugeBlock;
import net.mcreator.speedforcebyyofadda.block.SFCentrifugeFullBlock;
import net.mcreator.speedforcebyyofadda.block.STARONBlock;
import net.mcreator.speedforcebyyofadda.block.SfDampONBlock;
import net.mcreator.speedforcebyyofadda.block.SpatiotemporalAnomolyReactorBlock;
import net.mcreator.speedforcebyyofadda.block.SpeedforceDampenerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "speedforce_by_yofadda");
	/**
	 * Each id is the string given here, for example speedforce_by_yofadda:staron; renaming one
	 * changes what existing worlds refer to.
	 */
	public static final RegistryObject<Block> SPATIOTEMPORAL_ANOMOLY_REACTOR = REGISTRY.register("spatiotemporal_anomoly_reactor", () -> new SpatiotemporalAnomolyReactorBlock());
	public static final RegistryObject<Block> STARON = REGISTRY.register("staron", () -> new STARONBlock());
	public static final RegistryObject<Block> SPEEDFORCE_DAMPENER = REGISTRY.register("speedforce_dampener", () -> new SpeedforceDampenerBlock());
	public static final RegistryObject<Block> SF_DAMP_ON = REGISTRY.register("sf_damp_on", () -> new SfDampONBlock());
	public static final RegistryObject<Block> SF_CENTRIFUGE = REGISTRY.register("sf_centrifuge", () -> new SFCentrifugeBlock());
	public static final RegistryObject<Block> SF_CENTRIFUGE_FULL = REGISTRY.register("sf_centrifuge_full", () -> new SFCentrifugeFullBlock());
	public static final RegistryObject<Block> FABRICATOR = REGISTRY.register("fabricator", () -> new FabricatorBlock());
	/**
	 * FABRICATOR and FABRICATOR_ON are separate Block entries with distinct ids, each with its own
	 * block entity type.
	 */
	public static final RegistryObject<Block> FABRICATOR_ON = REGISTRY.register("fabricator_on", () -> new FabricatorONBlock());
}
