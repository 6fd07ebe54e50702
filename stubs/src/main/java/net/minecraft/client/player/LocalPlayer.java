// Stand-in of Minecraft's LocalPlayer: the client's own player; closing a container closes it on the server and clears the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import standin.Host;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** closeContainer: the server player closes its menu (as the close packet would), then the client side. */
	public void m_6915_() {
		ServerPlayer server = Minecraft.m_91087_().standinServerPlayer();
		if (server != null)
			server.m_6915_();
		this.m_108763_();
	}

	/** clientSideCloseContainer */
	public void m_108763_() {
		this.f_36096_ = this.f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}

	/** displayClientMessage: chat line or action bar on this client */
	public void m_5661_(Component message, boolean actionBar) {
		Host.show("chat", (actionBar ? "[action bar] " : "") + message.getString());
	}
}
