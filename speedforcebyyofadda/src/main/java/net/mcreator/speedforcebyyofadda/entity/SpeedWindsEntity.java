/*
 * Defines an arrow projectile that holds no item and removes itself as soon as it lodges in a
 * block; both constructors pass straight to the arrow base class.
 */
package net.mcreator.speedforcebyyofadda.entity;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Speed winds, an arrow-like projectile drawn by the vanilla ThrownItemRenderer. It carries no
 * item (the empty stack), so that renderer draws nothing for it.
 */
public class SpeedWindsEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The spawn packet is not read; the type is taken from the mod's registry entry.
	 */
	public SpeedWindsEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SpeedforceByYofaddaModEntities.SPEED_WINDS.get(), world);
	}

	public SpeedWindsEntity(EntityType<? extends SpeedWindsEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		// The pickup stack is empty too, so even a pickup would yield nothing.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the arrow's own tick, so it is removed on the same tick it sticks in a
		// block, before it can sit there.
		if (this.f_36703_)
			this.m_146870_();
	}
}
