// Stand-in of Minecraft's /stopsound: stops a sound (or all sounds) of a category (or all) for the named players.
package net.minecraft.server.commands;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class StopSoundCommand {
	/** stopsound <targets> [source|*] [sound] */
	public static void m_138794_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("stopsound").then(Commands.m_82129_("args", StringArgumentType.greedyString()).executes(ctx -> {
			CommandSourceStack source = ctx.getSource();
			String[] a = ctx.getArgument("args", String.class).trim().split("\\s+");
			if (a.length > 1 && !a[1].equals("*") && PlaySoundCommand.source(a[1]) == null)
				return PlaySoundCommand.fail(source, "Incorrect argument for command");
			List<ServerPlayer> targets = PlaySoundCommand.targets(source, a[0]);
			if (targets.isEmpty())
				return PlaySoundCommand.fail(source, "No player was found");
			String sound = a.length > 2 ? new ResourceLocation(a[2]).toString() : "all sounds";
			String category = a.length > 1 && !a[1].equals("*") ? " [" + a[1] + "]" : "";
			// No success message reaches the command source, unlike Minecraft, which reports the
			// stopped sounds.
			for (ServerPlayer p : targets)
				Host.show("sound", "stopped " + sound + category + " for " + p.m_7755_().getString());
			return targets.size();
		})));
	}
}
