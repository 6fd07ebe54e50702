/*
 * Supplies the client with the part layouts of thirteen model classes by giving Forge, during the
 * layer-definition event, each model's LAYER_LOCATION together with its createBodyLayer factory.
 * The location is the key under which the definition is stored. A location that is not registered
 * here has no layer definition for vanilla model baking to find, so a new model class needs its
 * own line in this method.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.client.model.Modelafterimage;
import net.mcreator.speedforcebyyofadda.client.model.Modelcompsuit;
import net.mcreator.speedforcebyyofadda.client.model.Modeldeathgrip;
import net.mcreator.speedforcebyyofadda.client.model.Modelflashsuit;
import net.mcreator.speedforcebyyofadda.client.model.Modelimpulsesuit;
import net.mcreator.speedforcebyyofadda.client.model.Modelkdmg;
import net.mcreator.speedforcebyyofadda.client.model.Modelkidflash;
import net.mcreator.speedforcebyyofadda.client.model.Modellabcoat;
import net.mcreator.speedforcebyyofadda.client.model.Modellightningmodel;
import net.mcreator.speedforcebyyofadda.client.model.Modelrunimage;
import net.mcreator.speedforcebyyofadda.client.model.Modelsfharvester;
import net.mcreator.speedforcebyyofadda.client.model.Modelts_gps;
import net.mcreator.speedforcebyyofadda.client.model.Modelzoomcwsuit;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the mod bus with Dist.CLIENT means Forge loads and registers this class only on a
 * physical client, so a dedicated server never touches the client model classes listed above.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModModels {

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each method reference is passed as a supplier, not called here: createBodyLayer runs
		// only when the layer definitions are later built, so an error inside one surfaces at that
		// point rather than during this event.
		event.registerLayerDefinition(Modeldeathgrip.LAYER_LOCATION, Modeldeathgrip::createBodyLayer);
		event.registerLayerDefinition(Modellightningmodel.LAYER_LOCATION, Modellightningmodel::createBodyLayer);
		event.registerLayerDefinition(Modelts_gps.LAYER_LOCATION, Modelts_gps::createBodyLayer);
		event.registerLayerDefinition(Modelsfharvester.LAYER_LOCATION, Modelsfharvester::createBodyLayer);
		event.registerLayerDefinition(Modelflashsuit.LAYER_LOCATION, Modelflashsuit::createBodyLayer);
		event.registerLayerDefinition(Modelkdmg.LAYER_LOCATION, Modelkdmg::createBodyLayer);
		event.registerLayerDefinition(Modelafterimage.LAYER_LOCATION, Modelafterimage::createBodyLayer);
		event.registerLayerDefinition(Modelimpulsesuit.LAYER_LOCATION, Modelimpulsesuit::createBodyLayer);
		event.registerLayerDefinition(Modelzoomcwsuit.LAYER_LOCATION, Modelzoomcwsuit::createBodyLayer);
		event.registerLayerDefinition(Modellabcoat.LAYER_LOCATION, Modellabcoat::createBodyLayer);
		event.registerLayerDefinition(Modelrunimage.LAYER_LOCATION, Modelrunimage::createBodyLayer);
		event.registerLayerDefinition(Modelcompsuit.LAYER_LOCATION, Modelcompsuit::createBodyLayer);
		event.registerLayerDefinition(Modelkidflash.LAYER_LOCATION, Modelkidflash::createBodyLayer);
	}
}
