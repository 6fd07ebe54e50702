// Stand-in of Minecraft's Packet: a vanilla packet sent to the client.
package net.minecraft.network.protocol;

public interface Packet<T> {
	/** What the client does with it; the stand-in applies vanilla packets by showing them. */
	default void standinApply() {
		standin.Host.show("info", "packet " + this);
	}
}
