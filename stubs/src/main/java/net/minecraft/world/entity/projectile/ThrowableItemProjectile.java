// Stand-in of Minecraft's ThrowableItemProjectile: a thrown projectile that carries (and is drawn as) an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	private ItemStack item = ItemStack.f_41583_;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	public void m_37446_(ItemStack stack) {
		// The whole stack is copied with its count, while Minecraft keeps a one-item copy in
		// synched entity data.
		this.item = stack.m_41777_();
	}

	protected abstract Item m_7881_();

	@Override
	public ItemStack m_7846_() {
		if (!item.m_41619_())
			return item;
		Item def = m_7881_();
		return def == null ? ItemStack.f_41583_ : new ItemStack(def);
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof ThrowableItemProjectile t)
			this.item = t.item.m_41777_();
	}
}
