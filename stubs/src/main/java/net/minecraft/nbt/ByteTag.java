// Stand-in of Minecraft's ByteTag: one byte value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * valueOf builds a new tag each call, where Minecraft returns cached ones.
 */
public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	/** valueOf */
	public static ByteTag m_128266_(byte data) {
		return new ByteTag(data);
	}

	/** valueOf(boolean): 1 or 0. */
	public static ByteTag m_128273_(boolean b) {
		return new ByteTag((byte) (b ? 1 : 0));
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_BYTE;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	@Override
	public String m_7916_() {
		return data + "b";
	}
}
