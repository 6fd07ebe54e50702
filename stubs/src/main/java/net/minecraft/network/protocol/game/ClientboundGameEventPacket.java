// Stand-in of Minecraft's ClientboundGameEventPacket: a game-state change told to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(ClientboundGameEventPacket.Type event, float param) implements Packet<ClientGamePacketListener> {
	/** WIN_GAME */
	public static final Type f_132157_ = new Type(4);

	public record Type(int id) {
	}
}
