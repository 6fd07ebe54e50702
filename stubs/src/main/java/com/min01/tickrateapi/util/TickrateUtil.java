// Stand-in of TickrateAPI's TickrateUtil: per-entity tick rate, kept in the entity's standinTickRate (20 = normal, no timer).
package com.min01.tickrateapi.util;

import net.minecraft.world.entity.Entity;

public final class TickrateUtil {
	private TickrateUtil() {
	}

	public static void setTickrate(Entity entity, float tickrate) {
		entity.standinTickRate = tickrate;
	}

	/** True while the entity runs at a rate other than the normal 20. */
	public static boolean hasTimer(Entity entity) {
		return entity.standinTickRate != 20.0F;
	}

	public static float getTickrate(Entity entity) {
		return entity.standinTickRate;
	}
}
