// Stand-in of Forge's Capability: a named kind of attachable data.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.NonNullSupplier;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
