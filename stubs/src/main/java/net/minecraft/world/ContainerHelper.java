// Stand-in of Minecraft's ContainerHelper: slot-list helpers (take items, save and load a list).
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	/** removeItem: splits up to n off the slot. */
	public static ItemStack m_18969_(List<ItemStack> items, int slot, int n) {
		return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && n > 0 ? items.get(slot).m_41620_(n) : ItemStack.f_41583_;
	}

	/** takeItem: empties the slot. */
	public static ItemStack m_18966_(List<ItemStack> items, int slot) {
		return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}

	/** saveAllItems: "Items" = [{Slot, id, Count, tag}] of the non-empty slots. */
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (!stack.m_41619_()) {
				CompoundTag e = new CompoundTag();
				e.m_128344_("Slot", (byte) i);
				stack.m_41739_(e);
				list.add(e);
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}

	/** loadAllItems */
	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = tag.m_128437_("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			int slot = e.m_128445_("Slot") & 255;
			if (slot < items.size())
				items.set(slot, ItemStack.m_41712_(e));
		}
	}
}
