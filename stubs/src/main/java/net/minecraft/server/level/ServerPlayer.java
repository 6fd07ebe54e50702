// Stand-in of Minecraft's ServerPlayer: the server's player (connection, advancements, messages to its client, dimension travel).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Host;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	/** connection (the mod reads it under both names). */
	public ServerGamePacketListenerImpl f_8906_;
	public ServerGamePacketListenerImpl connection;
	/** server. */
	public final MinecraftServer f_8924_;
	private PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	private void standinSyncConnection() {
		if (connection != f_8906_) {
			if (f_8906_ == null)
				f_8906_ = connection;
			else
				connection = f_8906_;
		}
	}

	public PlayerAdvancements m_8960_() {
		if (advancements == null)
			advancements = new PlayerAdvancements(this);
		return advancements;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Host.show("chat", (actionBar ? "[action bar] " : "") + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		Host.show("chat", message.getString());
	}

	/** closeContainer: closes the server menu, and the client's screen as the close packet would. */
	@Override
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer local = mc == null ? null : mc.f_91074_;
		if (local != null && local.m_20148_().equals(m_20148_()) && local.f_36096_ != local.f_36095_)
			local.m_108763_();
	}

	/** hasDisconnected: the stand-in's one player stays connected while the game runs. */
	public boolean m_9232_() {
		return false;
	}

	/** teleportTo another level: moves this player between the levels' entity lists, then posts PlayerChangedDimensionEvent. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		Level old = m_9236_();
		if (level == old) {
			m_7678_(x, y, z, yRot, xRot);
			return;
		}
		old.standinEntities().remove(this);
		standinSetLevel(level);
		m_7678_(x, y, z, yRot, xRot);
		level.m_7967_(this);
		Host.show("info", m_5446_().getString() + " moved to " + level.m_46472_().m_135782_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}

	@Override
	public void m_8119_() {
		standinSyncConnection();
		// The player's movement (its client's move packet) reaches the server before the server ticks the player.
		standinMovedFirst = false;
		standinMove();
		standinMovedFirst = true;
		super.m_8119_();
	}

	private boolean standinMovedFirst;

	@Override
	protected void standinMove() {
		if (!standinMovedFirst)
			super.standinMove();
	}
}
