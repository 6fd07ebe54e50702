// Stand-in of Minecraft's Player: a living entity with inventory, abilities, hunger, menus, messages, attack and drop.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory;
	private final Abilities abilities = new Abilities();
	/** foodData. */
	protected FoodData f_36097_ = new FoodData();
	/** inventoryMenu, containerMenu. */
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	/** Permission level of this player (the single-player owner has 4). */
	public int standinPermissionLevel = 4;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		// Minecraft takes the id from the player's game profile; here every player gets the
		// offline-mode id derived from its name.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.inventory = new Inventory(this);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_());
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public float m_20192_() {
		return m_6069_() ? 0.4f : m_6144_() ? 1.27f : 1.62f;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public void m_36399_(float exhaustion) {
		if (!abilities.f_35934_ && !m_9236_().m_5776_())
			f_36097_.m_38703_(exhaustion);
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean m_5833_() {
		return false;
	}

	@Override
	public boolean m_6067_() {
		return m_5833_();
	}

	@Override
	public boolean m_20310_(int level) {
		return standinPermissionLevel >= level;
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	// ---- equipment lives in the inventory ----
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.f_41583_;
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	// ---- combat ----
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft lets every damage type tagged to bypass invulnerability through, not only
		// these two, and scales difficulty-dependent damage before the zero check; this stub does
		// no scaling.
		if (abilities.f_35934_ && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD) && !source.m_276093_(DamageTypes.GENERIC_KILL))
			return false;
		// A hit of no damage does not hurt a player.
		return amount == 0f ? false : super.m_6469_(source, amount);
	}

	/** attack: hits the target with the attack-damage attribute as a player attack. */
	public void m_5706_(Entity target) {
		// Minecraft also weighs attack cooldown, critical hits, sweeps and enchantments; this stub
		// deals the raw attribute value.
		float damage = (float) m_21133_(Attributes.f_22281_);
		if (damage <= 0f)
			return;
		if (target.m_6469_(DamageSource.standinOf(m_9236_(), DamageTypes.PLAYER_ATTACK, this, this), damage)) {
			double knockback = m_21133_(Attributes.f_22282_) + (m_20142_() ? 1.0 : 0.0);
			if (knockback > 0 && target instanceof LivingEntity living)
				living.m_147240_(knockback * 0.5, Math.sin(Math.toRadians(m_146908_())), -Math.cos(Math.toRadians(m_146908_())));
			m_36399_(0.1f);
		}
	}

	@Override
	protected void m_6153_() {
		f_20919_++;
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().m_41473_();
		if (stack.m_41720_().m_41472_() && food != null)
			f_36097_.m_38707_(food.m_38744_(), food.m_38745_());
		if (abilities.f_35937_) {
			ItemStack keep = stack.m_41777_();
			super.m_5584_(level, stack);
			return keep;
		}
		return super.m_5584_(level, stack);
	}

	// ---- dropping ----
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return m_7197_(stack, false, includeThrowerName);
	}

	/**
	 * When asked, Minecraft records the player as the thrower and adds a small random spread to a
	 * forward toss; here includeThrowerName is ignored and the forward toss has no spread.
	 */
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_() || m_9236_().m_5776_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		if (dropAround) {
			double a = Math.random() * Math.PI * 2;
			item.m_20334_(-Math.sin(a) * 0.5 * Math.random(), 0.2, Math.cos(a) * 0.5 * Math.random());
		} else {
			Vec3 look = m_20154_();
			item.m_20334_(look.f_82479_ * 0.3, look.f_82480_ * 0.3 + 0.1, look.f_82481_ * 0.3);
		}
		m_9236_().m_7967_(item);
		return item;
	}

	// ---- ticking ----
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (!m_9236_().m_5776_()) {
			f_36097_.m_38710_(this);
			if (f_36096_ != null && f_36096_ != f_36095_ && !f_36096_.m_6875_(this)) {
				m_6915_();
				f_36096_ = f_36095_;
			}
		}
		inventory.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A player's tick is driven every game tick by its connection (server) and its input (client), not by the level's per-entity tick rate. */
	@Override
	public void standinTickScheduled() {
		if (!m_213877_())
			m_8119_();
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof Player p) {
			inventory.standinCopyFrom(p.inventory);
			abilities.standinCopyFrom(p.abilities);
			f_36097_.standinCopyFrom(p.f_36097_);
			standinPermissionLevel = p.standinPermissionLevel;
		}
	}
}
