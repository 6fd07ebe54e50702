package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;

/** Sneak and `key slow_mo` while running with Negative Speed Force snap the necks around. */
class NeckSnapKeyTest {
	@Test
	void sneakingSlowMoWithNegativeSpeedForceSnapsNecks() {
		// Negative Speed Force from the config screen (its sixth box), then running
		Game.type("/Speedforce Config", "use", "click 6", "close", "tick 1");
		assertTrue(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()));
		Game.type("key run press", "key run release", "spawn minecraft:villager 3 0 0");
		Villager villager = null;
		for (Entity e : Game.player().m_9236_().standinEntities())
			if (e instanceof Villager v)
				villager = v;

		Game.type("key sneak press", "key slow_mo press", "key slow_mo release", "tick 6");
		assertTrue(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAP_MANUVER.get()));
		assertTrue(villager.m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()));
		// The snapped neck ends with 20 damage in its last five ticks
		Game.type("tick 20");
		assertTrue(villager.m_21224_(), "dead: " + villager.m_21223_());
	}
}
