// Stand-in of Minecraft's Creeper: swells while its swell direction is positive and explodes when fully swollen.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private int swell;
	private int swellDir = -1;
	private final int maxSwell = 30;

	public Creeper(EntityType<? extends Creeper> type, Level level) {
		super(type, level);
	}

	public void m_32283_(int dir) {
		this.swellDir = dir;
	}

	@Override
	public void m_8119_() {
		if (m_6084_()) {
			swell = Math.max(0, swell + swellDir);
			// The power here is always 3; Minecraft doubles it for a charged creeper and spreads
			// the creeper's potion effects as a cloud.
			if (swell >= maxSwell && !m_9236_().m_5776_()) {
				swell = maxSwell;
				m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 3.0f, Level.ExplosionInteraction.MOB);
				m_146870_();
				return;
			}
		}
		super.m_8119_();
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof Creeper c) {
			this.swell = c.swell;
			this.swellDir = c.swellDir;
		}
	}
}
