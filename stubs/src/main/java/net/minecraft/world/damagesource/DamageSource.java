// Stand-in of Minecraft's DamageSource: a damage type with the entity that caused it and the one that dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** A source of a vanilla damage type, looked up in the level's damage_type registry. */
	public static DamageSource standinOf(Level level, ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	/** getMsgId: the type's message id (the key's path when the registry holds no value for it). */
	public String m_19385_() {
		DamageType t = m_269415_();
		if (t != null)
			return t.msgId();
		return type.m_203543_().map(k -> k.m_135782_().m_135815_()).orElse("generic");
	}

	public Component m_6157_(LivingEntity killed) {
		String name = killed.m_5446_().getString();
		return causingEntity != null ? Component.m_237113_(name + " was killed by " + causingEntity.m_5446_().getString() + " (" + m_19385_() + ")")
				: Component.m_237113_(name + " died (" + m_19385_() + ")");
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
