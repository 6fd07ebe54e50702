/*
 * Registers the client-side renderers for the mod's six animated block entities when the mod event
 * bus fires the renderer-registration event. Each call pairs one block entity type from the mod's
 * block entity registry with a factory that builds its renderer, so this mapping alone decides
 * which renderer draws each block.
 */
package net.mcreator.speedforcebyyofadda.block.listener;

import net.mcreator.speedforcebyyofadda.block.entity.FabricatorONTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.FabricatorTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeFullTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.STARONTileEntity;
import net.mcreator.speedforcebyyofadda.block.entity.SpatiotemporalAnomolyReactorTileEntity;
import net.mcreator.speedforcebyyofadda.block.renderer.FabricatorONTileRenderer;
import net.mcreator.speedforcebyyofadda.block.renderer.FabricatorTileRenderer;
import net.mcreator.speedforcebyyofadda.block.renderer.SFCentrifugeFullTileRenderer;
import net.mcreator.speedforcebyyofadda.block.renderer.SFCentrifugeTileRenderer;
import net.mcreator.speedforcebyyofadda.block.renderer.STARONTileRenderer;
import net.mcreator.speedforcebyyofadda.block.renderer.SpatiotemporalAnomolyReactorTileRenderer;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlockEntities;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus rather than the game bus is what routes
 * EntityRenderersEvent.RegisterRenderers to the static method below, and the modid must match the
 * mod's own id.
 */
@Mod.EventBusSubscriber(modid = "speedforce_by_yofadda", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientListener {

	@OnlyIn(value = Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each registry entry is read with get() while the event runs, and the cast fixes the
		// generic type so the renderer factory matches it. Each factory ignores its context and
		// returns a new renderer.
		event.registerBlockEntityRenderer((BlockEntityType<SpatiotemporalAnomolyReactorTileEntity>) SpeedforceByYofaddaModBlockEntities.SPATIOTEMPORAL_ANOMOLY_REACTOR.get(), context -> new SpatiotemporalAnomolyReactorTileRenderer());
		event.registerBlockEntityRenderer((BlockEntityType<STARONTileEntity>) SpeedforceByYofaddaModBlockEntities.STARON.get(), context -> new STARONTileRenderer());
		event.registerBlockEntityRenderer((BlockEntityType<SFCentrifugeTileEntity>) SpeedforceByYofaddaModBlockEntities.SF_CENTRIFUGE.get(), context -> new SFCentrifugeTileRenderer());
		event.registerBlockEntityRenderer((BlockEntityType<SFCentrifugeFullTileEntity>) SpeedforceByYofaddaModBlockEntities.SF_CENTRIFUGE_FULL.get(), context -> new SFCentrifugeFullTileRenderer());
		event.registerBlockEntityRenderer((BlockEntityType<FabricatorTileEntity>) SpeedforceByYofaddaModBlockEntities.FABRICATOR.get(), context -> new FabricatorTileRenderer());
		event.registerBlockEntityRenderer((BlockEntityType<FabricatorONTileEntity>) SpeedforceByYofaddaModBlockEntities.FABRICATOR_ON.get(), context -> new FabricatorONTileRenderer());
	}
}
