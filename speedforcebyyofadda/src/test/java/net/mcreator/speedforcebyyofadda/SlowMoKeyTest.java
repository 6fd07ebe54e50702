/*
 * Checks the slow_mo key in two tests, each of which turns Speed Force on and, where needed, Run.
 * The first test shows the key does nothing without Speed Force, then starts and stops FLASH_TIME.
 * While FLASH_TIME is on, it measures the villager's slowed tick count against the player's. The
 * second test holds sneak with the key and expects a Speed Blitz that hurts a nearby villager and
 * returns the user to the start when it ends.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.min01.tickrateapi.util.TickrateUtil;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;

/** `key slow_mo` while running toggles Flash Time; with sneaking it starts a Speed Blitz. */
class SlowMoKeyTest {
	/** The villager spawned last, at x y z. */
	private static Villager villagerAt(String x, String y, String z) {
		Game.type("spawn minecraft:villager " + x + " " + y + " " + z);
		// The loop keeps the last Villager listed, not the first, so older villagers are passed
		// over as long as the list is in spawn order.
		Entity last = null;
		for (Entity e : Game.player().m_9236_().standinEntities())
			if (e instanceof Villager)
				last = e;
		return (Villager) last;
	}

	@Test
	void togglesFlashTimeThatSlowsTheOthersButNotTheUser() {
		Villager villager = villagerAt("3", "0", "0");
		// Without Speed Force the key does nothing
		Game.speedForce(false);
		Game.type("key run press", "key run release", "key slow_mo press", "key slow_mo release", "tick 8");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get()));

		Game.speedForce(true);
		// Run is a toggle, so the key is pressed only while Run is off; a second press would stop
		// running.
		if (!Game.serverVars().Run)
			Game.type("key run press", "key run release");
		List<String> out = Game.type("key slow_mo press", "key slow_mo release", "tick 6");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get()));
		assertTrue(Game.shows(out, "particle: 30 x speedforce_by_yofadda:lightning_blue"), out.toString());
		Game.type("tick 1");
		assertEquals(5f, TickrateUtil.getTickrate(villager));
		// Tickrate 5 against the usual 20 gives the villager one tick for every four of the
		// player's, so over 8 ticks the counts are 2 and 8.
		int villagerTicks = villager.f_19797_, playerTicks = Game.player().f_19797_;
		Game.type("tick 8");
		assertEquals(2, villager.f_19797_ - villagerTicks);
		assertEquals(8, Game.player().f_19797_ - playerTicks);

		Game.type("key slow_mo press", "key slow_mo release", "tick 6");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get()));
	}

	@Test
	void withSneakingStartsASpeedBlitz() {
		Game.speedForce(true);
		if (!Game.serverVars().Run)
			Game.type("key run press", "key run release");
		// Starting at x 100 with the villager 3 blocks ahead gives the final check an exact
		// position to return to.
		Game.type("tp 100 0 0");
		Villager villager = villagerAt("103", "0", "0");
		Game.type("key sneak press", "key slow_mo press", "key slow_mo release", "tick 6");
		// The sneak held before the key press is expected to be released once the blitz starts.
		assertFalse(Game.player().m_6144_());
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get()));
		assertTrue(villager.m_21223_() < 20, "the blitz hits the villager");
		// When it ends (below speed level 2) the user is back where it started
		Game.type("tick 10");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.SPEED_BLITZ.get()));
		assertEquals(100, Game.player().m_20185_(), 1e-6);
	}
}
