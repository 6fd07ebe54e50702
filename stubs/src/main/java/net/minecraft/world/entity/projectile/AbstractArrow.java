// Stand-in of Minecraft's AbstractArrow: an arrow-like projectile; hurts by speed x base damage, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** pickup. */
	public Pickup f_36705_ = Pickup.DISALLOWED;
	/** inGround, inGroundTime. */
	protected boolean f_36703_;
	protected int f_36704_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void setBaseDamage(double damage) {
		m_36781_(damage);
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected DamageSource standinDamageSource() {
		Entity owner = m_19749_();
		return DamageSource.standinOf(m_9236_(), DamageTypes.ARROW, this, owner == null ? this : owner);
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_) {
			f_36704_++;
			if (++life >= 1200 && !m_9236_().m_5776_())
				m_146870_();
			return;
		}
		// Minecraft slows arrows more in water, using 0.6 per tick instead of 0.99; here the drag
		// is the same everywhere.
		standinFly(0.05, 0.99);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 d = m_20184_();
		double speed = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage = (int) Math.min((long) damage + (long) (Math.random() * (damage / 2 + 2)), Integer.MAX_VALUE);
		// Minecraft also handles piercing arrows and sets the target alight when the arrow is
		// burning; neither happens here.
		if (target.m_6469_(standinDamageSource(), damage)) {
			if (target instanceof LivingEntity living) {
				if (!m_9236_().m_5776_())
					living.m_21317_(living.m_21234_() + 1);
				if (knockback > 0) {
					double h = Math.max(1e-4, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_));
					living.m_5997_(d.f_82479_ / h * knockback * 0.6, 0.1, d.f_82481_ / h * knockback * 0.6);
				}
				m_7761_(living);
			}
			if (!m_9236_().m_5776_())
				m_146870_();
		} else {
			m_20256_(new Vec3(d.f_82479_ * -0.1, d.f_82480_ * -0.1, d.f_82481_ * -0.1));
			m_146922_(m_146908_() + 180f);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20334_(0, 0, 0);
		f_36703_ = true;
		critArrow = false;
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof AbstractArrow a) {
			this.f_36703_ = a.f_36703_;
			this.f_36705_ = a.f_36705_;
			this.critArrow = a.critArrow;
		}
	}

	/**
	 * In Minecraft this value decides whether a player touching a landed arrow picks it up;
	 * nothing in this stub picks arrows up.
	 */
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
