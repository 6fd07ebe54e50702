// Stand-in of Minecraft's MinecraftServer: the levels, players, commands and advancements, ticked by the host.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private int tickCount;

	public void standinAddLevel(ServerLevel level) {
		levels.put(level.m_46472_(), level);
	}

	/** getLevel */
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getConnection */
	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return m_129919_();
	}

	/** One server tick: START, every level's entities, END. */
	public void standinTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Only the levels are ticked between the two events; Minecraft's tick also ticks the
		// network connection and player list, and autosaves.
		for (ServerLevel level : levels.values().toArray(new ServerLevel[0]))
			level.standinTick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		tickCount++;
	}
}
