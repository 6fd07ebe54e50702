// Stand-in of Minecraft's ItemEntity: a dropped stack; a player standing on it picks it up once its delay is over.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import standin.Host;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, level);
		// Minecraft's constructor also gives the item a small random upward push; this one leaves
		// it at rest.
		m_6034_(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	public void setPickUpDelay(int ticks) {
		m_32010_(ticks);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0)
			pickupDelay--;
		age++;
		Level level = m_9236_();
		if (level.m_5776_())
			return;
		if (item.m_41619_() || age >= 6000) {
			m_146870_();
			return;
		}
		// In Minecraft the touching player picks the item up, and nearby equal stacks merge; here
		// the item scans for players and never merges.
		if (pickupDelay == 0)
			for (Player player : level.m_6443_(Player.class, m_20191_().m_82400_(1.0), p -> p.m_6084_())) {
				String what = item.toString();
				if (player.m_150109_().m_36054_(item)) {
					Host.show("info", player.m_5446_().getString() + " picked up " + what);
					if (item.m_41619_()) {
						m_146870_();
						return;
					}
				}
			}
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof ItemEntity i) {
			this.item = i.item.m_41777_();
			this.pickupDelay = i.pickupDelay;
			this.age = i.age;
		}
	}
}
