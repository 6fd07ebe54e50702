// Stand-in of Minecraft's LongTag: one long value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
	private final long data;

	private LongTag(long data) {
		this.data = data;
	}

	/** valueOf */
	public static LongTag m_128882_(long data) {
		return new LongTag(data);
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_LONG;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeLong(data);
	}

	@Override
	public String m_7916_() {
		return data + "L";
	}
}
