// Stand-in of Minecraft's AbstractClientPlayer: a player as the client sees it (the local player's base).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** isSpectator */
	public boolean m_5833_() {
		return false;
	}

	/** isCreative */
	public boolean m_7500_() {
		return false;
	}
}
