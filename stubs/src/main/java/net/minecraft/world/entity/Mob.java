// Stand-in of Minecraft's Mob: a living entity with goals, a target and navigation (server-side AI).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	/** goalSelector, targetSelector. */
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	/** xpReward. */
	protected int f_21364_;
	/** navigation. */
	protected PathNavigation f_21344_;
	private LivingEntity target;
	private boolean noAi, aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = m_6037_(level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	/**
	 * Minecraft's Mob also adds a random bonus to follow range here and may make the mob
	 * left-handed; this stub only hands the group data back.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData groupData, CompoundTag tag) {
		return groupData;
	}

	@Override
	public boolean m_7327_(Entity target) {
		super.m_7327_(target);
		float damage = (float) m_21133_(Attributes.f_22281_);
		// Unlike Minecraft, no enchantment damage, knockback bonus or fire is added, and the
		// attacker's own horizontal motion is not cut after the knockback.
		boolean hurt = target.m_6469_(DamageSource.standinOf(m_9236_(), DamageTypes.MOB_ATTACK, this, this), damage);
		if (hurt && target instanceof LivingEntity living) {
			double knockback = m_21133_(Attributes.f_22282_);
			if (knockback > 0)
				living.m_147240_(knockback * 0.5, Math.sin(Math.toRadians(m_146908_())), -Math.cos(Math.toRadians(m_146908_())));
		}
		return hurt;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().m_5776_() && !noAi && m_6084_())
			m_6140_();
	}

	/** serverAiStep: target goals, goals, navigation, then the mob's own step. */
	protected void m_6140_() {
		// Minecraft leaves a dead target to the target goals; this stub drops it here on each
		// step.
		if (target != null && !target.m_6084_())
			target = null;
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		// Sensing and the move, look and jump controls are not ticked, unlike in Minecraft.
		f_21344_.m_7638_();
		m_8024_();
	}

	protected void m_8024_() {
	}
}
