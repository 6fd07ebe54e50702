// Stand-in of Minecraft's Connection: the in-memory link between the server and the one client player.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private ServerPlayer player;

	public void standinSetPlayer(ServerPlayer player) {
		this.player = player;
	}

	public ServerPlayer standinPlayer() {
		return player;
	}

	/** isConnected */
	public boolean m_129536_() {
		return player != null;
	}

	/** isConnecting */
	public boolean m_129537_() {
		return false;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isConnecting() {
		return m_129537_();
	}

	public boolean isMemoryConnection() {
		return true;
	}
}
