// Stand-in of Minecraft's /weather: clear, rain or thunder, shown as the sky the player would see (the host keeps no weather state).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import standin.Host;

public class WeatherCommand {
	public static void m_139166_(CommandDispatcher<CommandSourceStack> dispatcher) {
		for (String kind : new String[] {"clear", "rain", "thunder"})
			dispatcher.register(Commands.m_82127_("weather").then(Commands.m_82127_(kind).executes(ctx -> {
				Host.show("weather", kind);
				ctx.getSource().m_288197_(() -> Component.m_237113_("Set the weather to " + (kind.equals("thunder") ? "rain & thunder" : kind)), true);
				return 1;
			})));
	}
}
