// Stand-in of Minecraft's ThrownEgg: a thrown egg.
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

public class ThrownEgg extends ThrowableItemProjectile {
	public ThrownEgg(EntityType<? extends ThrownEgg> type, Level level) {
		super(type, level);
	}

	public ThrownEgg(Level level, LivingEntity shooter) {
		super(EntityType.EGG, shooter, level);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42521_;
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
		// The egg is discarded and never hatches; Minecraft's egg spawns a chick one time in eight
		// and shows break particles.
		m_146870_();
	}
}
