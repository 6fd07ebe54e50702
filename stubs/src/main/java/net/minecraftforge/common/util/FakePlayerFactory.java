// Stand-in of Forge's FakePlayerFactory: a server player that no one controls.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayerFactory {
	private static ServerPlayer fake;

	public static ServerPlayer getMinecraft(ServerLevel level) {
		if (fake == null)
			fake = new ServerPlayer(level.m_7654_(), level, "[Minecraft]");
		return fake;
	}
}
