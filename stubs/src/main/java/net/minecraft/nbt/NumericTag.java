// Stand-in of Minecraft's NumericTag: a number tag readable as any number type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected abstract Number standinNumber();

	/** getAsInt */
	public int m_7047_() {
		// Narrows as Java does, truncating toward zero; Minecraft's floating-point tags floor
		// instead.
		return standinNumber().intValue();
	}

	/** getAsByte */
	public byte m_7063_() {
		return standinNumber().byteValue();
	}

	/** getAsDouble */
	public double m_7061_() {
		return standinNumber().doubleValue();
	}

	@Override
	public String m_7916_() {
		return standinNumber().toString();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).standinNumber().equals(standinNumber());
	}

	@Override
	public int hashCode() {
		return standinNumber().hashCode();
	}
}
