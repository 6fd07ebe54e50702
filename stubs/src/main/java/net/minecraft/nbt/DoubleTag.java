// Stand-in of Minecraft's DoubleTag: one double value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * As an int, -1.5 reads as -1 here; Minecraft floors it to -2.
 */
public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	/** valueOf */
	public static DoubleTag m_128500_(double data) {
		return new DoubleTag(data);
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_DOUBLE;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeDouble(data);
	}

	@Override
	public String m_7916_() {
		return data + "d";
	}
}
