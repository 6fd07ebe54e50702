package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;

/**
 * The run key toggles Run; sprinting on the ground while Run is on gives RUNNING, which ticks and expires.
 * One game for the class: the test without Speed Force runs first.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RunKeyTest {
	@Test
	@Order(2)
	void runKeyTogglesRunning() {
		Game.type("place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:sf_toggle", "use", "key sprint press");
		List<String> on = Game.type("key run press", "key run release", "tick 2");
		assertTrue(Game.serverVars().Run && Game.clientVars().Run);
		assertTrue(Game.shows(on, "effect: added speedforce_by_yofadda:running"), on.toString());
		// RunningActive: speed 35 + (amplifier shown plus one) and a run trail each tick.
		assertTrue(Game.shows(Game.type("status"), "effect minecraft:speed x 36"));
		assertTrue(Game.shows(on, "particle: speedforce_by_yofadda:run_image"), on.toString());

		List<String> off = Game.type("key run press", "key run release");
		assertFalse(Game.serverVars().Run || Game.clientVars().Run);
		assertTrue(Game.shows(off, "effect: removed speedforce_by_yofadda:running"), off.toString());
		// RunningExpired: the speed goes and the "breaks" animation plays.
		assertTrue(Game.shows(off, "effect: removed minecraft:speed"), off.toString());
		assertTrue(Game.shows(off, "speedforce_by_yofadda:breaks"), off.toString());
	}

	@Test
	@Order(3)
	void negativeSpeedForceRunsThroughTheSameTickWithItsOwnLightning() {
		// Speed Force is on from the test before: the Negative Speed Force box turns it off.
		Game.type("give speedforce_by_yofadda:configgg", "use", "click 6", "close", "place minecraft:stone 0 -1 0", "key sprint press");
		assertFalse(Game.serverVars().SpeedForce || Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()));
		List<String> on = Game.type("key run press", "key run release", "tick 2");
		assertTrue(Game.shows(on, "effect: added speedforce_by_yofadda:running"), on.toString());
		assertTrue(Game.shows(on, "effect: added minecraft:speed"), on.toString());
		assertTrue(Game.shows(on, "speedforce_by_yofadda:lightning_black at 0.00 1.10 0.00"), on.toString());
		assertTrue(Game.shows(on, "speedforce_by_yofadda:lightning_red at 0.00 1.10 0.00"), on.toString());
		// Its box turned off: the effect's expiry takes the speed away, as Speed Force's does.
		List<String> off = Game.type("use", "click 3", "close");
		assertTrue(Game.shows(off, "effect: removed speedforce_by_yofadda:negative_speedforce"), off.toString());
		assertTrue(Game.shows(off, "effect: removed minecraft:speed"), off.toString());
	}

	@Test
	@Order(1)
	void runKeyDoesNothingWithoutSpeedForce() {
		Game.type("place minecraft:stone 0 -1 0", "key sprint press", "key run press", "key run release", "tick 2");
		assertFalse(Game.serverVars().SpeedForce);
		assertFalse(Game.serverVars().Run || Game.clientVars().Run);
		assertFalse(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()));
	}
}
