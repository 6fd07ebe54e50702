// Stand-in of Minecraft's TamableAnimal: an animal a player can tame (and own).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		// Tame and owner change only through this copy, unlike Minecraft's synced entity data.
		if (server instanceof TamableAnimal t) {
			this.tame = t.tame;
			this.owner = t.owner;
		}
	}
}
