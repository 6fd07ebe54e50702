// Stand-in of Minecraft's Commands: the server's command dispatcher (with the vanilla commands the mod runs); lines are parsed, offered to CommandEvent, then run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.PlaySoundCommand;
import net.minecraft.server.commands.StopSoundCommand;
import net.minecraft.server.commands.WeatherCommand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/**
 * Registers only three vanilla commands; Minecraft registers all of them.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** The vanilla commands the mod runs. */
	public Commands() {
		PlaySoundCommand.m_138156_(dispatcher);
		StopSoundCommand.m_138794_(dispatcher);
		WeatherCommand.m_139166_(dispatcher);
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** performPrefixedCommand: a leading '/' is dropped. */
	public void m_230957_(CommandSourceStack source, String command) {
		m_242674_(dispatcher.parse(command.startsWith("/") ? command.substring(1) : command, source), command);
	}

	/** performCommand */
	public int m_242674_(ParseResults<CommandSourceStack> parse, String command) {
		CommandEvent event = new CommandEvent(parse);
		if (MinecraftForge.EVENT_BUS.post(event))
			return 0;
		try {
			return dispatcher.execute(event.getParseResults());
		} catch (CommandSyntaxException e) {
			parse.getContext().getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
