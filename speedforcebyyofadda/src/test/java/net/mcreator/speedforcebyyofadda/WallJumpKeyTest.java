package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.phys.Vec3;

/** `key wall_jump` leaps off a wall being run along, or out of water running. */
class WallJumpKeyTest {
	@Test
	void leapsOffTheWallItRunsAlong() {
		// A wall on the right (-x) of a player facing south, off the ground beside it; without Speed Force no leap
		Game.type("place minecraft:stone 0 -1 0", "place minecraft:stone -1 0 0", "place minecraft:stone -1 0 2", "place minecraft:stone -1 0 4");
		Game.speedForce(false);
		Game.type("tp 0 0.5 0 0 0", "motion 0 0 0", "key sprint press", "key wall_running press", "tick 1");
		Vec3 at = Game.player().m_20182_();
		Game.type("key wall_jump press", "key wall_jump release");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()));
		assertEquals(at, Game.player().m_20182_());

		// With Speed Force: running on the ground, then off it beside the wall
		Game.speedForce(true);
		Game.run();
		Game.type("key wall_running release", "tp 0 0 0", "motion 0 0 0", "tick 2", "tp 0 0.5 0", "key wall_running press", "tick 1");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()));
		at = Game.player().m_20182_();
		List<String> out = Game.type("key wall_jump press");
		// The key plays the side leap's animation on the client and sends it from the server; the effect's start sends it once more
		assertEquals(3, out.stream().filter(l -> l.endsWith("speedforce_by_yofadda:wallleap")).count(), out.toString());
		// Leap: look (0, 0, 1) times 3.5 and 1.5 up, moved in the tick after the press
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()));
		assertEquals(1.5, Game.player().m_20186_() - at.f_82480_, 1e-6);
		assertEquals(3.5, Game.player().m_20189_() - at.f_82481_, 1e-6);
		Game.type("key wall_jump release", "key wall_running release");
	}

	@Test
	void leapsOutOfWaterRunning() {
		// Water running: Speed Force, Run and speed level 2, sprinting on water
		Game.type("place minecraft:water 40 -1 0", "place minecraft:water 40 0 0");
		Game.speedForce(true);
		Game.run();
		while (Game.serverVars().SpeedLevel < 2)
			Game.type("key increase_speed press", "key increase_speed release");
		// (the first tick adds WATER_RUNNING, the second lifts the runner onto the water and runs on)
		Game.type("tp 40 0.5 0 0 0", "motion 0 0 0", "key sprint press", "tick 1");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()));
		Vec3 at = Game.player().m_20182_();
		Game.type("key wall_jump press");
		assertFalse(Game.has(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()));
		// Look (0, 0, 1) times 2.3 and 1.5 up, then LEAP_EFFECT a tick later
		assertEquals(1.5, Game.player().m_20186_() - at.f_82480_, 1e-6);
		assertEquals(2.3, Game.player().m_20189_() - at.f_82481_, 1e-6);
		Game.type("key wall_jump release");
		assertTrue(Game.has(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()));
	}
}
