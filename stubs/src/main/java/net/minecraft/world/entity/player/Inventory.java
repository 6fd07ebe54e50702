// Stand-in of Minecraft's Inventory: a player's 36 main slots (0-8 hotbar), 4 armour slots and the off-hand slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	/** items, armor (0 feet .. 3 head), offhand. */
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = f_35975_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	/** selected hotbar slot. */
	public int f_35977_;
	/** player. */
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/** add: merges into matching stacks, then the first free slot; what fits leaves the given stack. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		// Minecraft first tops up the selected hotbar slot and the off hand, and a creative
		// player's add swallows the whole stack and reports success; this stub fills only the 36
		// main slots, in index order.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
				int move = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36062_();
			if (free < 0)
				break;
			int move = Math.min(stack.m_41613_(), stack.m_41741_());
			ItemStack placed = stack.m_41777_();
			placed.m_41764_(move);
			f_35974_.set(free, placed);
			stack.m_41774_(move);
		}
		if (stack.m_41613_() != before)
			m_6596_();
		return stack.m_41613_() != before;
	}

	/** placeItemBackInInventory: adds the stack, dropping what does not fit. */
	public void m_150079_(ItemStack stack) {
		m_150076_(stack, true);
	}

	public void m_150076_(ItemStack stack, boolean sendPacket) {
		// sendPacket is ignored here; Minecraft uses it to send each changed slot to the server
		// player's client.
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack.m_41777_(), false);
		stack.m_41764_(0);
	}

	/** clearOrCountMatchingItems: removes up to max matching items (all when max < 0; none, only counting, when max == 0). */
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
		int done = 0;
		done += standinClear(f_35974_, filter, max < 0 ? -1 : max - done);
		done += standinClear(f_35975_, filter, max < 0 ? -1 : max - done);
		done += standinClear(f_35976_, filter, max < 0 ? -1 : max - done);
		// Minecraft also counts or clears the stack held on the cursor of the open menu; this stub
		// skips it.
		if (craftSlots != null)
			for (int i = 0; i < craftSlots.m_6643_(); i++) {
				ItemStack s = craftSlots.m_8020_(i);
				if (!s.m_41619_() && filter.test(s)) {
					int take = max < 0 ? s.m_41613_() : Math.min(max - done, s.m_41613_());
					done += take;
					if (max != 0)
						s.m_41774_(take);
				}
			}
		if (done > 0 && max != 0)
			m_6596_();
		return done;
	}

	private static int standinClear(NonNullList<ItemStack> list, Predicate<ItemStack> filter, int max) {
		int done = 0;
		for (int i = 0; i < list.size(); i++) {
			ItemStack s = list.get(i);
			if (s.m_41619_() || !filter.test(s))
				continue;
			int take = max < 0 ? s.m_41613_() : Math.min(max - done, s.m_41613_());
			if (max != 0) {
				s.m_41774_(take);
				if (s.m_41619_())
					list.set(i, ItemStack.f_41583_);
			}
			done += max == 0 ? s.m_41613_() : take;
			if (max > 0 && done >= max)
				break;
		}
		return done;
	}

	/** tick: items' inventoryTick and worn armour's onArmorTick. */
	public void m_36068_() {
		// Minecraft calls each item's per-tick hook in every compartment, armour and off hand
		// included, passing the index inside that list; here only the 36 main slots get it.
		for (int i = 0; i < f_35974_.size(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_())
				s.m_41720_().m_6883_(s, f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		}
		for (ItemStack s : f_35975_)
			if (!s.m_41619_())
				s.m_41720_().onArmorTick(s, f_35978_.m_9236_(), f_35978_);
	}

	// ---- Container (indices: 0-35 items, 36-39 armour, 40 off hand) ----
	private NonNullList<ItemStack> standinListOf(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int standinIndexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : standinListOf(slot).get(standinIndexOf(slot));
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		if (slot >= 0 && slot < 41)
			standinListOf(slot).set(standinIndexOf(slot), ItemStack.f_41583_);
		return s;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41)
			standinListOf(slot).set(standinIndexOf(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	@Override
	public void m_6596_() {
		timesChanged++;
	}

	public void setChanged() {
		m_6596_();
	}

	/** Copies the server player's inventory into this client copy. */
	public void standinCopyFrom(Inventory other) {
		for (int c = 0; c < compartments.size(); c++)
			for (int i = 0; i < compartments.get(c).size(); i++) {
				ItemStack theirs = other.compartments.get(c).get(i);
				if (!ItemStack.m_41728_(compartments.get(c).get(i), theirs) || compartments.get(c).get(i).m_41773_() != theirs.m_41773_())
					compartments.get(c).set(i, theirs.m_41777_());
			}
		this.f_35977_ = other.f_35977_;
	}
}
