package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;

/** `key wall_running` beside a wall while running gives the wall run of the wall's side. */
class WallRunKeyTest {
	/** Sprinting on a block at (x, -1, z) with Speed Force and Run on, until RUNNING, then off the ground facing south. */
	private static void runningOffTheGroundAt(int x, int z) {
		Game.speedForce(true);
		if (!Game.serverVars().Run)
			Game.type("key run press", "key run release");
		Game.type("place minecraft:stone " + x + " -1 " + z, "tp " + x + " 0 " + z + " 0 0", "motion 0 0 0", "key sprint press", "tick 2");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.RUNNING.get()));
		Game.type("tp " + x + " 0.5 " + z, "tick 1");
	}

	@Test
	void aWallOnTheRightGivesTheRightWallRunOnlyWithSpeedForce() {
		// Facing south, the right side is -x: a wall there, first without Speed Force
		Game.speedForce(false);
		Game.type("place minecraft:stone -1 0 0", "place minecraft:stone -1 0 2", "tp 0 0.5 0 0 0", "key sprint press", "key wall_running press", "tick 2");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()));
		Game.type("key wall_running release", "tick 2");

		runningOffTheGroundAt(0, 0);
		Game.type("key wall_running press");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()));
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()));
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()));
		// WRRActive runs it along the wall: two blocks a tick to the south, level (the player moves before its tick)
		Game.type("tick 1");
		double z = Game.player().m_20189_();
		Game.type("tick 1");
		assertEquals(z + 2, Game.player().m_20189_(), 1e-6);
		assertEquals(0.5, Game.player().m_20186_(), 1e-6);
	}

	@Test
	void releaseBesideTheWallEndsTheSideWallRun() {
		for (int z = 100; z <= 130; z += 2)
			Game.type("place minecraft:stone 99 0 " + z);
		runningOffTheGroundAt(100, 100);
		Game.type("key wall_running press");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()));
		Game.type("key wall_running release");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()));
	}

	@Test
	void aWallAheadGivesTheClimbAndReleaseEndsIt() {
		for (int y = 0; y < 8; y++)
			Game.type("place minecraft:stone 50 " + y + " 1");
		runningOffTheGroundAt(50, 0);
		Game.type("key wall_running press");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()));
		Game.type("tick 2");
		assertTrue(Game.player().m_20186_() > 2, "climbs: " + Game.player());
		Game.type("key wall_running release");
		assertFalse(Game.serverVars().WallRunning);
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()));
	}
}
