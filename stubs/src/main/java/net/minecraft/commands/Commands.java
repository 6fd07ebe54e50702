// Stand-in of Minecraft's Commands: the server's command dispatcher (with the vanilla playsound and stopsound); lines are parsed, offered to CommandEvent, then run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** The vanilla commands the mod runs: playsound and stopsound, heard by the player they name (by name or UUID). */
	public static final String[] STANDIN_VANILLA = {"playsound", "stopsound"};

	public Commands() {
		for (String name : STANDIN_VANILLA)
			dispatcher.register(m_82127_(name).then(m_82129_("args", StringArgumentType.greedyString()).executes(c -> standinSound(c.getSource(), name, c.getArgument("args", String.class).split(" ")))));
	}

	private static int standinSound(CommandSourceStack source, String command, String[] a) {
		boolean play = command.equals("playsound");
		String target = play ? a[2] : a[0];
		ServerPlayer player = source.m_81377_().m_6846_().m_11314_().stream().filter(p -> p.m_5446_().getString().equals(target) || p.m_20149_().equals(target)).findFirst().orElse(null);
		if (player == null || a.length < (play ? 3 : 1)) {
			source.m_81352_(Component.m_237113_("No player was found"));
			return 0;
		}
		String id = play ? a[0] : a.length > 2 ? a[2] : "*";
		boolean known = id.equals("*") || ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)) != null;
		String source_ = play ? a[1] : a.length > 1 ? a[1] : "*";
		if (play)
			Host.show("sound", (known ? id : "(missing sound) " + id) + " [" + source_ + "] to " + target + (a.length > 6 ? " volume " + a[6] : "") + (a.length > 7 ? " pitch " + a[7] : ""));
		else
			Host.show("sound", "stopped " + (known ? id : "(missing sound) " + id) + " [" + source_ + "] for " + target);
		return 1;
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
