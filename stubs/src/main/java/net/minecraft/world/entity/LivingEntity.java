// Stand-in of Minecraft's LivingEntity: an entity with health, attributes, effects, equipment, item use, hurt and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import standin.Host;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private final ItemStack[] armorItems = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private float health;
	private float standinLastHurt;
	/** dead. */
	protected boolean f_20890_;
	/** deathTime, hurtTime. */
	public int f_20919_, f_20916_;
	/** yBodyRot, yBodyRotO, yHeadRot, yHeadRotO. */
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	/** useItem, useItemRemaining. */
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private boolean usingItem;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int arrowCount, stingerCount;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	/**
	 * Forge's added living attributes, such as swim speed, entity gravity and step height, are not
	 * in this builder, unlike Forge's version.
	 */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	private boolean standinClient() {
		return m_9236_() != null && m_9236_().m_5776_();
	}

	// ---- attributes and health ----
	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0f, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0f)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0f;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0f;
	}

	public boolean m_21255_() {
		return false;
	}

	// ---- rotation ----
	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	// ---- damage and death ----
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (standinClient() || m_6673_(source) || m_213877_() || m_21224_())
			return false;
		// Only this Forge event is posted; there is no LivingHurtEvent or LivingDamageEvent,
		// shield block, knockback, absorption or enchantment protection as in Minecraft with
		// Forge.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)))
			return false;
		// The hurt cooldown (f_19802_, 20 ticks): in its first 10 ticks only what a stronger hit adds over the last one counts.
		float dealt = amount;
		if (f_19802_ > 10) {
			if (amount <= standinLastHurt)
				return false;
			dealt = amount - standinLastHurt;
		} else {
			f_19802_ = 20;
			f_20916_ = 10;
		}
		standinLastHurt = amount;
		amount = dealt;
		if (source.m_7639_() instanceof LivingEntity attacker && attacker != this) {
			m_6703_(attacker);
		}
		// getDamageAfterArmorAbsorb: the armour worn in its slots and the armour attributes absorb part, as the game's combat rules do.
		if (DamageTypes.STANDIN_BYPASSES_ARMOR.stream().noneMatch(source::m_276093_)) {
			// Worn armour loses no durability here; Minecraft damages it by the hit.
			float armor = (float) m_21133_(Attributes.f_22284_), toughness = (float) m_21133_(Attributes.f_22285_);
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (m_6844_(slot).m_41720_() instanceof ArmorItem piece && piece.m_40402_() == slot) {
					armor += piece.standinDefense();
					toughness += piece.standinToughness();
				}
			amount *= 1f - Math.min(Math.max(armor - amount / (2f + toughness / 4f), armor * 0.2f), 20f) / 25f;
		}
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		// Resistance applies to every damage type here; Minecraft skips it for types that bypass
		// resistance. Amplifier 0 takes 20% off, so 10 becomes 8.
		if (resistance != null)
			amount *= Math.max(0f, 1f - 0.2f * (resistance.m_19564_() + 1));
		m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * No loot, experience or kill credit comes from a death here, unlike Minecraft.
	 */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		m_20124_(Pose.DYING);
		Host.show("info", source.m_6157_(this).getString());
	}

	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !standinClient() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/**
	 * Forge's LivingKnockBackEvent is not posted here, so nothing can change or cancel the push.
	 */
	public void m_147240_(double strength, double dx, double dz) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1e-5)
			return;
		Vec3 d = m_20184_();
		double nx = dx / len * strength, nz = dz / len * strength;
		m_20334_(d.f_82479_ / 2.0 - nx, m_20096_() ? Math.min(0.4, d.f_82480_ / 2.0 + strength) : d.f_82480_, d.f_82481_ / 2.0 - nz);
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public boolean m_7327_(Entity target) {
		return false;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = Math.max(0, count);
	}

	public int m_21235_() {
		return stingerCount;
	}

	public void m_21321_(int count) {
		stingerCount = Math.max(0, count);
	}

	public void m_21190_(InteractionHand hand) {
		Host.show("sound", "minecraft:entity.item.break (" + hand + " of " + m_5446_().getString() + ")");
	}

	// ---- effects ----
	public boolean m_7301_(MobEffectInstance instance) {
		// Every effect is accepted here; Minecraft refuses regeneration and poison for undead
		// mobs, and Forge posts an applicable event.
		return true;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		// Forge's MobEffectEvent.Added is not posted here.
		if (!m_7301_(instance))
			return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			m_7285_(instance, source);
			return true;
		}
		if (old.m_19558_(instance)) {
			m_141973_(old, true, source);
			return true;
		}
		return false;
	}

	protected void m_7285_(MobEffectInstance instance, Entity source) {
		if (!standinClient()) {
			Host.show("effect", "added " + instance + " to " + m_5446_().getString());
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		}
	}

	protected void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) {
		if (reapply && !standinClient()) {
			MobEffect effect = instance.m_19544_();
			effect.m_6386_(this, attributes, instance.m_19564_());
			effect.m_6385_(this, attributes, instance.m_19564_());
		}
	}

	protected void m_7431_(MobEffectInstance instance) {
		if (!standinClient()) {
			Host.show("effect", "removed " + instance.m_19544_().standinName() + " from " + m_5446_().getString());
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
		}
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return Collections.unmodifiableCollection(activeEffects.values());
	}

	public MobEffectInstance m_6234_(MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		// Forge's cancellable MobEffectEvent.Remove is not posted here.
		MobEffectInstance instance = m_6234_(effect);
		if (instance == null)
			return false;
		m_7431_(instance);
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	protected void m_21217_() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this, () -> m_141973_(instance, true, null)) && !standinClient() && activeEffects.get(instance.m_19544_()) == instance) {
				activeEffects.remove(instance.m_19544_());
				m_7431_(instance);
			}
		}
	}

	// ---- equipment ----
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems[slot.m_20749_()] : armorItems[slot.m_20749_()];
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.f_41583_;
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			handItems[slot.m_20749_()] = stack;
		else
			armorItems[slot.m_20749_()] = stack;
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	// ---- item use ----
	public void m_6672_(InteractionHand hand) {
		// None of Forge's item-use events (start, tick, stop, finish) are posted by this item-use
		// code, so the duration taken here is always the item's own.
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || usingItem)
			return;
		f_20935_ = stack;
		f_20936_ = stack.m_41720_().m_8105_(stack);
		usedHand = hand;
		usingItem = true;
	}

	public InteractionHand m_7655_() {
		return usedHand;
	}

	public void m_5810_() {
		if (usingItem && !f_20935_.m_41619_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		m_21253_();
	}

	public void m_21253_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
		usingItem = false;
	}

	protected void m_8095_() {
		if (!usingItem)
			return;
		ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, m_9236_(), this);
		if (result != f_20935_)
			m_21008_(usedHand, result);
		m_21253_();
	}

	private void standinUpdateUsingItem() {
		if (!usingItem)
			return;
		if (m_21120_(usedHand) != f_20935_) {
			m_21253_();
			return;
		}
		if (--f_20936_ <= 0 && !standinClient())
			m_8095_();
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().m_41472_()) {
			FoodProperties food = stack.m_41720_().m_41473_();
			if (food != null && !level.m_5776_())
				for (FoodProperties.StandinEffect e : food.standinEffects())
					if (Math.random() < e.probability())
						m_7292_(e.effect().get());
			stack.m_41774_(1);
		}
		return stack;
	}

	/** Jump: upward push (more with Jump Boost), posts LivingJumpEvent. */
	public void m_6135_() {
		// The block's jump factor is ignored, so honey does not shorten the jump as it does in
		// Minecraft.
		MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
		double up = 0.42 + (jump == null ? 0.0 : 0.1 * (jump.m_19564_() + 1));
		Vec3 d = m_20184_();
		m_20334_(d.f_82479_, up, d.f_82481_);
		if (m_20142_()) {
			double yaw = Math.toRadians(m_146908_());
			m_20334_(d.f_82479_ - Math.sin(yaw) * 0.2, up, d.f_82481_ + Math.cos(yaw) * 0.2);
		}
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	// ---- ticking ----
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		standinUpdateUsingItem();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		// There is no suffocation, drowning or air supply here, unlike Minecraft's living base
		// tick.
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	/** aiStep: the server-side AI of mobs runs here. */
	public void m_8107_() {
	}

	/** Moves, then slows the motion down as friction and drag would (no gravity). */
	@Override
	protected void standinMove() {
		// A move down stops on the top of the first block it reaches; landing deals the fall damage.
		Vec3 m = m_20184_();
		boolean airborne = !m_20096_();
		float fallen = f_19789_;
		for (int by = (int) Math.floor(m_20186_() - 1.0E-3); m.f_82480_ < 0 && by >= (int) Math.floor(m_20186_() + m.f_82480_); by--) {
			double top = by + m_9236_().m_45573_(BlockPos.m_274561_(m_20185_() + m.f_82479_, by, m_20189_() + m.f_82481_));
			if (top > by && top <= m_20186_() + 1.0E-3 && top >= m_20186_() + m.f_82480_) {
				m_20334_(m.f_82479_, top - m_20186_(), m.f_82481_);
				break;
			}
		}
		super.standinMove();
		// Jump Boost and Forge's LivingFallEvent don't lessen this fall damage as they do in
		// Minecraft; a 6-block fall asks for 3.
		if (m_20096_()) {
			m_20334_(m_20184_().f_82479_, Math.max(0, m_20184_().f_82480_), m_20184_().f_82481_);
			// causeFallDamage: the distance fallen before this landing, less the 3 blocks that are safe.
			if (airborne && Math.ceil(fallen - 3.0F) > 0)
				m_6469_(DamageSource.standinOf(m_9236_(), DamageTypes.FALL, null, null), (float) Math.ceil(fallen - 3.0F));
		}
		Vec3 d = m_20184_();
		// Ground friction is 0.6 × 0.91 = 0.546 for every block, so ice is not slippery here,
		// unlike Minecraft, which uses each block's own friction.
		double f = m_20096_() ? 0.546 : 0.91;
		m_20334_(Math.abs(d.f_82479_ * f) < 0.003 ? 0 : d.f_82479_ * f, Math.abs(d.f_82480_ * 0.98) < 0.003 ? 0 : d.f_82480_ * 0.98,
				Math.abs(d.f_82481_ * f) < 0.003 ? 0 : d.f_82481_ * f);
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (!(server instanceof LivingEntity living))
			return;
		attributes.standinCopyFrom(living.attributes);
		this.health = living.health;
		this.f_20890_ = living.f_20890_;
		this.f_20919_ = living.f_20919_;
		this.f_20916_ = living.f_20916_;
		this.f_20883_ = living.f_20883_;
		this.f_20884_ = living.f_20884_;
		this.f_20885_ = living.f_20885_;
		this.f_20886_ = living.f_20886_;
		this.arrowCount = living.arrowCount;
		this.stingerCount = living.stingerCount;
		activeEffects.clear();
		for (MobEffectInstance instance : living.activeEffects.values())
			activeEffects.put(instance.m_19544_(), new MobEffectInstance(instance));
		if (!(this instanceof net.minecraft.world.entity.player.Player)) {
			for (int i = 0; i < handItems.length; i++)
				handItems[i] = living.handItems[i].m_41777_();
			for (int i = 0; i < armorItems.length; i++)
				armorItems[i] = living.armorItems[i].m_41777_();
		}
	}

}
