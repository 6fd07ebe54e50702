// Stand-in of Minecraft's MobEffect: a status effect with add/tick/remove hooks and attribute modifiers.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	private String descriptionId;

	/**
	 * Category and colour are ignored and not kept, unlike the game's MobEffect, which stores both
	 * for its getters.
	 */
	public MobEffect(MobEffectCategory category, int color) {
	}

	/** Per-tick hook; vanilla effects do their plain work here. */
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0f);
		} else if (this == MobEffects.f_19614_) {
			if (entity.m_21223_() > 1.0f)
				entity.m_6469_(DamageSource.standinOf(entity.m_9236_(), DamageTypes.MAGIC, null, null), 1.0f);
		} else if (this == MobEffects.f_19615_) {
			entity.m_6469_(DamageSource.standinOf(entity.m_9236_(), DamageTypes.WITHER, null, null), 1.0f);
		} else if (this == MobEffects.f_19612_ && entity instanceof Player player) {
			player.m_36399_(0.005f * (amplifier + 1));
		} else if (this == MobEffects.f_19618_ && entity instanceof Player player) {
			if (!entity.m_9236_().m_5776_())
				player.m_36324_().m_38707_(amplifier + 1, 1.0f);
		}
	}

	/** Whether the tick hook runs at this remaining duration. */
	public boolean m_6584_(int duration, int amplifier) {
		int interval;
		if (this == MobEffects.f_19605_)
			interval = 50 >> amplifier;
		else if (this == MobEffects.f_19614_)
			interval = 25 >> amplifier;
		else if (this == MobEffects.f_19615_)
			interval = 40 >> amplifier;
		else
			return this == MobEffects.f_19612_ || this == MobEffects.f_19618_;
		return interval <= 0 || duration % interval == 0;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect modifier", amount, operation));
		return this;
	}

	public double m_7048_(int amplifier, AttributeModifier modifier) {
		return modifier.m_22218_() * (amplifier + 1);
	}

	/** Add hook: applies this effect's attribute modifiers. */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			// The game skips an attribute for which the entity has no instance; this stub has no
			// check for one.
			AttributeInstance inst = attributes.m_22146_(e.getKey());
			AttributeModifier m = e.getValue();
			inst.m_22120_(m.m_22209_());
			inst.m_22125_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m_7048_(amplifier, m), m.m_22217_()));
		}
	}

	/** Remove hook: takes this effect's attribute modifiers off again. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet())
			attributes.m_22146_(e.getKey()).m_22120_(e.getValue().m_22209_());
		// The stub clamps health after removing any effect; in the game only health boost does
		// this, in its own override.
		if (entity.m_21223_() > entity.m_21233_())
			entity.m_21153_(entity.m_21233_());
	}

	public String m_19481_() {
		if (descriptionId == null) {
			ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
			descriptionId = id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
		}
		return descriptionId;
	}

	/** Registry id of the effect (e.g. speedforce_by_yofadda:running), for what the host shows. */
	public String standinName() {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	@Override
	public String toString() {
		return standinName();
	}
}
