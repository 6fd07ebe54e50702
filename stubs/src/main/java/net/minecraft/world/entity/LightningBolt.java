// Stand-in of Minecraft's LightningBolt: a strike that flashes for a few ticks and, unless visual only, hurts what stands near it.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import standin.Host;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;
	private boolean struck;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Level level = m_9236_();
		if (!struck) {
			struck = true;
			if (!level.m_5776_()) {
				Host.show("sound", "minecraft:entity.lightning_bolt.thunder");
				Host.show("info", String.format("lightning at %.1f %.1f %.1f%s", m_20185_(), m_20186_(), m_20189_(), visualOnly ? " (visual only)" : ""));
				// Here struck entities only burn and take damage; Minecraft also lights fires and
				// lets each one react, charging a creeper for instance.
				if (!visualOnly)
					for (Entity e : level.m_6443_(Entity.class, AABB.m_165882_(m_20182_(), 6, 12, 6), e -> e != this && e.m_6084_()))
						if (e.m_6469_(DamageSource.standinOf(level, DamageTypes.LIGHTNING_BOLT, this, null), 5.0f))
							e.m_20254_(8);
			}
		}
		if (--life < 0 && !level.m_5776_())
			m_146870_();
	}
}
