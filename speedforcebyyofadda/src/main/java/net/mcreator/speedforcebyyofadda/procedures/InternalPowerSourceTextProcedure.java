/*
 * Builds the power-source label for the dampener screen from whatever stack is in slot 0 of the
 * block entity at the given coordinates.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class InternalPowerSourceTextProcedure {
	/**
	 * Names the item in the dampener's power slot (slot 0, power sources only, see
	 * GuiPLaceCondition), or None when it is empty.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		String InternalPowerSource = "";
		// The anonymous helper reads one slot through the item-handler capability and returns a
		// copy, so the label never holds the inventory's own stack; the double coordinates are
		// rounded down to a block position.
		ItemStack stack = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				// Stays EMPTY when there is no block entity or it has no item handler, and the
				// label then reads None.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0);
		if (stack.m_41619_()) {
			InternalPowerSource = "Internal Power Source: None";
		} else {
			// The label uses the stack's display name, so a renamed item shows its custom name.
			InternalPowerSource = "Internal Power Source: " + stack.m_41786_().getString();
		}
		return ("" + InternalPowerSource);
	}
}
