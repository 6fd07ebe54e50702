// Stand-in of Minecraft's ThrownPotion: a thrown potion; splashes where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import standin.Host;

public class ThrownPotion extends ThrowableItemProjectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		super(EntityType.POTION, shooter, level);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42736_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity owner = m_19749_();
		result.m_82443_().m_6469_(DamageSource.standinOf(m_9236_(), DamageTypes.THROWN, this, owner), 0.0f);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (m_9236_().m_5776_())
			return;
		// The splash is only reported to the host and no effect reaches nearby entities, while
		// Minecraft's potion affects those near where it lands.
		Host.show("particle", String.format("potion splash of %s at %.1f %.1f %.1f", m_7846_(), m_20185_(), m_20186_(), m_20189_()));
		m_146870_();
	}
}
