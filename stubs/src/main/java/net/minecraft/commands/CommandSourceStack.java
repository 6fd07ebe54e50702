// Stand-in of Minecraft's CommandSourceStack: where, as whom and with what feedback a command runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Host;

/**
 * Drops the rotation, permission level and names it is given; Minecraft keeps them.
 */
public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, level, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	/** withSuppressedOutput */
	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, level, server, entity, true);
	}

	/** getPosition */
	public Vec3 m_81371_() {
		return position;
	}

	/** getEntity */
	public Entity m_81373_() {
		return entity;
	}

	/** getServer */
	public MinecraftServer m_81377_() {
		return server;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	/** sendFailure: the red message a player sees when a command fails. */
	public void m_81352_(Component message) {
		if (silent)
			return;
		// The failure goes to the player entity or the host, unstyled; Minecraft sends it in red
		// to the CommandSource.
		if (entity instanceof ServerPlayer player)
			player.m_5661_(message, false);
		else
			Host.show("info", message.getString());
	}

	/** sendSuccess */
	public void m_288197_(java.util.function.Supplier<Component> message, boolean broadcast) {
		if (!silent)
			source.m_213846_(message.get());
	}
}
