// Stand-in of Minecraft's FloatTag: one float value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/** valueOf */
	public static FloatTag m_128566_(float data) {
		return new FloatTag(data);
	}

	@Override
	protected Number standinNumber() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return Tag.TAG_FLOAT;
	}

	@Override
	public void standinWrite(DataOutput out) throws IOException {
		out.writeFloat(data);
	}

	@Override
	public String m_7916_() {
		return data + "f";
	}
}
