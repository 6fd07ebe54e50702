// Stand-in of Minecraft's Tag: a node of NBT data, with the host's binary form used by buffers and saves.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	int TAG_END = 0;
	int TAG_BYTE = 1;
	int TAG_SHORT = 2;
	int TAG_INT = 3;
	int TAG_DOUBLE = 6;
	int TAG_STRING = 8;
	int TAG_LIST = 9;
	int TAG_COMPOUND = 10;
	/** TAG_COMPOUND */
	int f_178203_ = TAG_COMPOUND;
	int TAG_ANY_NUMERIC = 99;

	/** getId: the type id (TAG_*). */
	byte m_7060_();

	/** copy */
	Tag m_6426_();

	/** getAsString */
	String m_7916_();

	/** Writes the payload (without the type id) to the stream. */
	void standinWrite(DataOutput out) throws IOException;

	/** Reads a payload of the given type id from the stream. */
	static Tag standinRead(int id, DataInput in) throws IOException {
		switch (id) {
		case TAG_BYTE:
			return ByteTag.m_128266_(in.readByte());
		case TAG_SHORT:
			return ShortTag.m_129258_(in.readShort());
		case TAG_INT:
			return IntTag.m_128679_(in.readInt());
		case TAG_DOUBLE:
			return DoubleTag.m_128500_(in.readDouble());
		case TAG_STRING:
			return StringTag.m_129297_(in.readUTF());
		case TAG_LIST: {
			ListTag list = new ListTag();
			int type = in.readByte();
			int n = in.readInt();
			for (int i = 0; i < n; i++)
				list.add(standinRead(type, in));
			return list;
		}
		case TAG_COMPOUND: {
			CompoundTag tag = new CompoundTag();
			int type;
			while ((type = in.readByte()) != TAG_END)
				tag.m_128365_(in.readUTF(), standinRead(type, in));
			return tag;
		}
		default:
			throw new IOException("Unknown tag type " + id);
		}
	}
}
