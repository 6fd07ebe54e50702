// Stand-in of Minecraft's ServerGamePacketListenerImpl: the server end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.f_9742_ = connection;
		this.player = player;
		player.connection = this;
	}

	/** send: vanilla packets take effect on the client copy, which the host syncs each tick. */
	public void m_9829_(Packet<?> packet) {
		packet.standinApply();
	}

	/** teleport */
	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		player.m_7678_(x, y, z, yaw, pitch);
	}

	public void teleport(double x, double y, double z, float yaw, float pitch) {
		m_9774_(x, y, z, yaw, pitch);
	}
}
