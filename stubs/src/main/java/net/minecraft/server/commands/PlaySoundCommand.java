// Stand-in of Minecraft's /playsound: plays a sound id in a category to the named players, at a position (~ relative to the command's position).
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import standin.Host;

public class PlaySoundCommand {
	/** playsound <sound> <source> <targets> [x y z] [volume] [pitch] [minVolume] */
	public static void m_138156_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("playsound").then(Commands.m_82129_("args", StringArgumentType.greedyString()).executes(ctx -> {
			CommandSourceStack source = ctx.getSource();
			String[] a = ctx.getArgument("args", String.class).trim().split("\\s+");
			if (a.length < 3 || source(a[1]) == null)
				return fail(source, "Incorrect argument for command");
			List<ServerPlayer> targets = targets(source, a[2]);
			if (targets.isEmpty())
				return fail(source, "No player was found");
			// minVolume is never read and no too-far-to-hear check is made, unlike Minecraft.
			Vec3 at = a.length >= 6 ? new Vec3(coord(a[3], source.m_81371_().f_82479_), coord(a[4], source.m_81371_().f_82480_), coord(a[5], source.m_81371_().f_82481_)) : source.m_81371_();
			float volume = a.length > 6 ? Float.parseFloat(a[6]) : 1f;
			float pitch = a.length > 7 ? Float.parseFloat(a[7]) : 1f;
			for (ServerPlayer p : targets)
				Host.show("sound", new ResourceLocation(a[0]) + " [" + a[1] + "] at " + String.format(Locale.ROOT, "%.2f %.2f %.2f volume %.2f pitch %.2f", at.f_82479_, at.f_82480_, at.f_82481_, volume, pitch) + " to "
						+ p.m_7755_().getString());
			return targets.size();
		})));
	}

	static SoundSource source(String name) {
		for (SoundSource s : SoundSource.values())
			if (s.m_12676_().equals(name))
				return s;
		return null;
	}

	/** The players a target argument names: @a, @p, @s, a player name or a UUID. */
	static List<ServerPlayer> targets(CommandSourceStack source, String target) {
		List<ServerPlayer> out = new ArrayList<>();
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
		// @p takes the first listed player, not the nearest as in Minecraft, and other selectors
		// fall through to name matching.
		if (target.equals("@a") || (target.equals("@p") && !players.isEmpty()))
			out.addAll(target.equals("@a") ? players : players.subList(0, 1));
		else if (target.equals("@s") && source.m_81373_() instanceof ServerPlayer self)
			out.add(self);
		else
			for (ServerPlayer p : players)
				if (p.m_7755_().getString().equals(target) || p.m_20149_().equals(target))
					out.add(p);
		return out;
	}

	static int fail(CommandSourceStack source, String message) {
		source.m_81352_(Component.m_237113_(message));
		return 0;
	}

	private static double coord(String s, double base) {
		// Only absolute and ~ coordinates are read here, where Minecraft also accepts ^.
		return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s);
	}
}
