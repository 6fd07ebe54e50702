package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;

/** `key speed_tornado` held while running sets tornadoing, and the tornado effect throws the entities about. */
class SpeedTornadoKeyTest {
	private static boolean tornado() {
		return Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get());
	}

	@Test
	void heldWhileRunningTheTornadoThrowsEntitiesAbout() {
		// Without Speed Force the key does nothing
		Game.type("key speed_tornado press");
		assertFalse(Game.serverVars().tornadoing);
		Game.type("key speed_tornado release");

		// Speed Force, Run, speed level 2, sprinting on a block until the sound barrier breaks (SpeedBuildup 100)
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "key run press", "key run release", "key increase_speed press", "key increase_speed release",
				"key increase_speed press", "key increase_speed release", "place minecraft:stone 0 -1 0", "key sprint press", "tick 100");
		assertTrue(Game.serverVars().BarrierBreak);
		Game.type("spawn minecraft:villager 3 0 0");
		Villager villager = null;
		for (Entity e : Game.player().m_9236_().standinEntities())
			if (e instanceof Villager v)
				villager = v;

		Game.type("key speed_tornado press", "tick 1");
		assertTrue(Game.serverVars().tornadoing);
		assertTrue(tornado());
		assertTrue(villager.m_20186_() > 0, "thrown up: " + villager);
		assertTrue(villager.m_21223_() < 20, "hurt: " + villager.m_21223_());

		Game.type("key speed_tornado release");
		assertFalse(Game.serverVars().tornadoing);
		assertFalse(tornado());
	}
}
