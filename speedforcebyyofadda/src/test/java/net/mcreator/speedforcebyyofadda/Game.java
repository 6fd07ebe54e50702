package net.mcreator.speedforcebyyofadda;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import standin.Host;
import standin.Launcher;

/** Starts the mod in the host (once per test class, each in its own JVM) and types lines into the launcher. */
public final class Game {
	private static List<String> loaded;

	private Game() {
	}

	public static synchronized List<String> start() {
		if (loaded == null) {
			try {
				loaded = Launcher.start();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return loaded;
	}

	/** Types each line and returns everything shown. */
	public static List<String> type(String... lines) {
		start();
		List<String> out = new ArrayList<>();
		for (String l : lines)
			out.addAll(Launcher.run(l));
		return out;
	}

	public static boolean shows(List<String> out, String text) {
		return out.stream().anyMatch(l -> l.contains(text));
	}

	public static net.minecraft.server.level.ServerPlayer player() {
		start();
		return Host.serverPlayer();
	}

	public static boolean has(MobEffect effect) {
		return player().m_21023_(effect);
	}

	/** Turns Speed Force on or off with the SF toggle item, if it is not so already. */
	public static void speedForce(boolean on) {
		start();
		if (serverVars().SpeedForce != on)
			type("give speedforce_by_yofadda:sf_toggle", "use");
	}

	/** Turns Run on with the run key, if it is not on already. */
	public static void run() {
		if (!serverVars().Run)
			type("key run press", "key run release");
	}

	public static SpeedforceByYofaddaModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static SpeedforceByYofaddaModVariables.PlayerVariables serverVars() {
		return vars(Host.serverPlayer());
	}

	public static SpeedforceByYofaddaModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.m_91087_().f_91074_);
	}
}
