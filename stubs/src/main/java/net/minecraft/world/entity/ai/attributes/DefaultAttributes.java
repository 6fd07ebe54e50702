// Stand-in of Minecraft's DefaultAttributes: the attribute supplier of each living entity type (vanilla, and those EntityAttributeCreationEvent put).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class DefaultAttributes {
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier s = EntityAttributeCreationEvent.STANDIN_ATTRIBUTES.get(type);
		if (s != null)
			return s;
		if (type == EntityType.PLAYER)
			return Player.m_36340_().m_22265_();
		if (type == EntityType.CREEPER)
			return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25).m_22265_();
		if (type == EntityType.IRON_GOLEM)
			return Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0).m_22265_();
		if (type == EntityType.VILLAGER)
			return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22277_, 48.0).m_22265_();
		if (type == EntityType.CAT)
			return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3.0).m_22265_();
		// Only five vanilla types are listed, and any other type gets the bare living-entity
		// attributes, where Minecraft has a supplier for each living type and none for others.
		return LivingEntity.m_21183_().m_22265_();
	}
}
