// Stand-in of Forge's EntityAttributeCreationEvent: mods give their entity types default attributes.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	/** Attributes by entity type, read when a living entity of that type is created. */
	public static final Map<EntityType<?>, AttributeSupplier> STANDIN_ATTRIBUTES = new HashMap<>();

	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		STANDIN_ATTRIBUTES.put(entity, map);
	}
}
