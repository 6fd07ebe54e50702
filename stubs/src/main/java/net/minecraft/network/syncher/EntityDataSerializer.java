// Stand-in of Minecraft's EntityDataSerializer: the kind of a synched entity value; copies values between server and client copies.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	T m_7020_(T value);

	static <T> EntityDataSerializer<T> standinImmutable() {
		return v -> v;
	}
}
