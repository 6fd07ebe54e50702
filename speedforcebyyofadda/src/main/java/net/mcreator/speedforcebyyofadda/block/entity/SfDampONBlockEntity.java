/*
 * Gives the block a two-slot item store with no animation. Any slot change calls m_6596_ on this
 * entity. m_183515_ writes the slots under "Items", and m_142466_ reads them back from that key.
 * getCapability hands the same handler to callers of the Forge item-handler capability on every
 * side.
 */
package net.mcreator.speedforcebyyofadda.block.entity;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class SfDampONBlockEntity extends BlockEntity {
	// slot 0: internal power source, slot 1: augmentation
	private final ItemStackHandler items = new ItemStackHandler(2) {
		@Override
		protected void onContentsChanged(int slot) {
			// Called on each slot change; the qualified this reaches the block entity from inside
			// the anonymous handler.
			SfDampONBlockEntity.this.m_6596_();
		}
	};
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> items);

	public SfDampONBlockEntity(BlockPos pos, BlockState state) {
		super(SpeedforceByYofaddaModBlockEntities.SF_DAMP_ON.get(), pos, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Must read the same "Items" key that m_183515_ writes, or the saved slots are not
		// restored.
		items.deserializeNBT(compound.m_128469_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Items", items.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The facing is ignored, so every side, and a null side, reaches the same two slots.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
