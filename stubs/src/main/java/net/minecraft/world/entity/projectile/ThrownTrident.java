// Stand-in of Minecraft's ThrownTrident: a thrown trident (8 damage), carrying its item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownTrident extends AbstractArrow {
	private ItemStack tridentItem = ItemStack.f_41583_;
	private boolean dealtDamage;

	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
	}

	public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) {
		super(EntityType.TRIDENT, shooter, level);
		this.tridentItem = stack.m_41777_();
	}

	@Override
	protected ItemStack m_7941_() {
		return tridentItem.m_41777_();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		if (dealtDamage)
			return;
		Entity target = result.m_82443_();
		Entity owner = m_19749_();
		dealtDamage = true;
		// The damage is always 8 here, while Minecraft adds the trident's enchantment damage bonus
		// and can call lightning with Channeling.
		if (target.m_6469_(DamageSource.standinOf(m_9236_(), DamageTypes.TRIDENT, this, owner == null ? this : owner), 8.0f) && target instanceof LivingEntity living)
			m_7761_(living);
		Vec3 d = m_20184_();
		m_20334_(d.f_82479_ * -0.01, d.f_82480_ * -0.1, d.f_82481_ * -0.01);
	}

	@Override
	protected boolean m_5603_(Entity target) {
		return !dealtDamage && super.m_5603_(target);
	}
}
