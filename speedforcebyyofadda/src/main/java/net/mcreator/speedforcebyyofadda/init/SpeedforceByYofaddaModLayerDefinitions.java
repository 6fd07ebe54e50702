/*
 * Holds the ModelLayerLocation for the kinetic_dark_matter_generator model, in the
 * speedforce_by_yofadda namespace, with a layer name of the same text.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class SpeedforceByYofaddaModLayerDefinitions {
	public static final ModelLayerLocation KINETIC_DARK_MATTER_GENERATOR = new ModelLayerLocation(new ResourceLocation("speedforce_by_yofadda", "kinetic_dark_matter_generator"), "kinetic_dark_matter_generator");
}
