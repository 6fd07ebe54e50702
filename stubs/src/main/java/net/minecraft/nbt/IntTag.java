// Stand-in of Minecraft's IntTag: one int value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * valueOf always builds a new tag; Minecraft caches small values.
 */
public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	/** valueOf */
	public static IntTag m_128679_(int data) {
		return new IntTag(data);
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_INT;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeInt(data);
	}

	@Override
	public String m_7916_() {
		return data + "";
	}
}
