/*
 * Declares the mod's block entity types in a Forge DeferredRegister under the
 * speedforce_by_yofadda namespace, each tied to the block registered under the same name in
 * SpeedforceByYofaddaModBlocks. Every entry is a lambda, so the block's get() and the builder
 * calls run only when Forge fires block entity registration, which comes after blocks are
 * registered; REGISTRY has to be attached to the mod event bus for that to happen. Six entries
 * build their type inline with a typed RegistryObject, while two go through the private register
 * helper.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorONTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.FabricatorTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeFullTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.STARONTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SfDampONBlockEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SpatiotemporalAnomolyReactorTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SpeedforceDampenerBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModBlockEntities {
	/**
	 * Uses the same namespace string as the block registry, so each block entity id equals its
	 * block's id, for example speedforce_by_yofadda:fabricator.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "speedforce_by_yofadda");
	public static final RegistryObject<BlockEntityType<SpatiotemporalAnomolyReactorTileEntity>> SPATIOTEMPORAL_ANOMOLY_REACTOR = REGISTRY.register("spatiotemporal_anomoly_reactor",
			() -> BlockEntityType.Builder.m_155273_(SpatiotemporalAnomolyReactorTileEntity::new, SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<STARONTileEntity>> STARON = REGISTRY.register("staron",
			() -> BlockEntityType.Builder.m_155273_(STARONTileEntity::new, SpeedforceByYofaddaModBlocks.STARON.get()).m_58966_(null));
	/**
	 * These two fields come from the helper, so their RegistryObject is typed BlockEntityType<?>
	 * and code needing the concrete block entity type must cast.
	 */
	public static final RegistryObject<BlockEntityType<?>> SPEEDFORCE_DAMPENER = register("speedforce_dampener", SpeedforceByYofaddaModBlocks.SPEEDFORCE_DAMPENER,
			SpeedforceDampenerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SF_DAMP_ON = register("sf_damp_on", SpeedforceByYofaddaModBlocks.SF_DAMP_ON, SfDampONBlockEntity::new);
	public static final RegistryObject<BlockEntityType<SFCentrifugeTileEntity>> SF_CENTRIFUGE = REGISTRY.register("sf_centrifuge",
			() -> BlockEntityType.Builder.m_155273_(SFCentrifugeTileEntity::new, SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<SFCentrifugeFullTileEntity>> SF_CENTRIFUGE_FULL = REGISTRY.register("sf_centrifuge_full",
			() -> BlockEntityType.Builder.m_155273_(SFCentrifugeFullTileEntity::new, SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FabricatorTileEntity>> FABRICATOR = REGISTRY.register("fabricator",
			() -> BlockEntityType.Builder.m_155273_(FabricatorTileEntity::new, SpeedforceByYofaddaModBlocks.FABRICATOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FabricatorONTileEntity>> FABRICATOR_ON = REGISTRY.register("fabricator_on",
			() -> BlockEntityType.Builder.m_155273_(FabricatorONTileEntity::new, SpeedforceByYofaddaModBlocks.FABRICATOR_ON.get()).m_58966_(null));

	/**
	 * Wraps the block RegistryObject and the constructor in a deferred lambda; block.get() is only
	 * read when that lambda runs, since calling it before the block registry is filled would
	 * throw.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
