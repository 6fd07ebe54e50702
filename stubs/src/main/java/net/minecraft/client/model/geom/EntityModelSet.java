// Stand-in of Minecraft's EntityModelSet: bakes the layer definitions registered through RegisterLayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

	/** Runs every createBodyLayer registered through CORE's RegisterLayerDefinitions once, as a resource reload does. */
	public void standinBakeAll() {
		roots.clear();
		for (Map.Entry<ModelLayerLocation, Supplier<LayerDefinition>> e : EntityRenderersEvent.STANDIN_LAYERS.entrySet())
			roots.put(e.getKey(), e.getValue().get());
	}

	/** bakeLayer: a fresh part tree of the layer; an unregistered layer throws, as in the real game. */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null) {
			Supplier<LayerDefinition> supplier = EntityRenderersEvent.STANDIN_LAYERS.get(location);
			if (supplier == null)
				throw new IllegalArgumentException("No model for layer " + location);
			definition = supplier.get();
			roots.put(location, definition);
		}
		return definition.m_171564_();
	}
}
