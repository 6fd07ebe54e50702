// Stand-in of Minecraft's EntityRenderers: builds the entity renderers registered through RegisterRenderers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class EntityRenderers {
	/** Renderers made by standinCreateAll (a resource reload) from CORE's EntityRenderersEvent.STANDIN_ENTITY_RENDERERS. */
	public static final Map<EntityType<?>, EntityRenderer<?>> standinRenderers = new LinkedHashMap<>();

	/** Builds every registered renderer, running the mod's renderer constructors. */
	public static void standinCreateAll() {
		standinRenderers.clear();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> e : EntityRenderersEvent.STANDIN_ENTITY_RENDERERS.entrySet())
			standinRenderers.put(e.getKey(), e.getValue().m_174009_(context));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> standinRendererFor(T entity) {
		return (EntityRenderer<T>) standinRenderers.get(entity.m_6095_());
	}
}
