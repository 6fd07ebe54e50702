// Stand-in of Minecraft's ListTag: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = Tag.TAG_END;

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int i, Tag tag) {
		// No element-type check here; Minecraft refuses a mismatched tag.
		return list.set(i, tag);
	}

	@Override
	public void add(int i, Tag tag) {
		if (type == Tag.TAG_END)
			type = tag.m_7060_();
		else if (type != tag.m_7060_())
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + type);
		list.add(i, tag);
	}

	@Override
	public Tag remove(int i) {
		// Emptying the list keeps its element type; Minecraft resets it, so other types fit again.
		return list.remove(i);
	}

	/** getElementType */
	public int m_7264_() {
		return type;
	}

	/** getCompound(i): the compound at i, or an empty one. */
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_LIST;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.m_6426_());
		return copy;
	}

	@Override
	public String m_7916_() {
		return toString();
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? Tag.TAG_END : type);
		out.writeInt(list.size());
		for (Tag t : list)
			t.standinWrite(out);
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
