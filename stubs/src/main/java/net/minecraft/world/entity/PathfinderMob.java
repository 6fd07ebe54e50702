// Stand-in of Minecraft's PathfinderMob: a mob that walks to places (base of the mod's GeckoLib mobs).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
