// Stand-in of Minecraft's ShortTag: one short value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * valueOf always builds a new tag; Minecraft caches small values.
 */
public class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	/** valueOf */
	public static ShortTag m_129258_(short data) {
		return new ShortTag(data);
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_SHORT;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeShort(data);
	}

	@Override
	public String m_7916_() {
		return data + "s";
	}
}
