// Stand-in of Forge's MinecraftForge: the game-wide (FORGE) event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import standin.SimpleEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new SimpleEventBus("FORGE");
}
