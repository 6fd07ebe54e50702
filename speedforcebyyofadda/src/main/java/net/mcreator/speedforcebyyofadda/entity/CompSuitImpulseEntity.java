package net.mcreator.speedforcebyyofadda.entity;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.procedures.CompSuitHitsPlayerProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The compressed Impulse suit a loaded ring throws (FlashRingFinishesUsing). When it hits a
 * runner who is suiting up, CompSuitHitsPlayer puts the stored suit on. It is drawn with the
 * compsuit model, and carries the FLASH_RING_IMPULSE ring as its item.
 */
public class CompSuitImpulseEntity extends AbstractArrow implements ItemSupplier {
	public CompSuitImpulseEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SpeedforceByYofaddaModEntities.COMP_SUIT_IMPULSE.get(), world);
	}

	public CompSuitImpulseEntity(EntityType<? extends CompSuitImpulseEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		CompSuitHitsPlayerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
