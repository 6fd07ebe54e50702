package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The sound barrier (RunningActive) and, with the kinetic dark matter generator, the Speed Force barrier, which at full charge takes the runner to the Speed Force. */
class BarrierTest {
	@Test
	void theSoundBarrierBreaksAndTheSpeedForceBarrierTakesTheRunnerToTheSpeedForce() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:kinetic_dark_matter_generator charm",
				"key run press", "key run release", "key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release");
		List<String> out = Game.type("key sprint press", "tick 110");
		assertTrue(Game.serverVars().BarrierBreak);
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:soundbarrier_break [ambient] at"), out.toString());
		assertTrue(Game.shows(out, "advancement [speedforce_by_yofadda:adv_sound_barrier_break]"), out.toString());

		// The generator charges one a tick from the break: the barrier starts at 1200.
		out = Game.type("tick 1200");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:speedforce_barrier"));
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:sf_loop [ambient] at"));
		assertEquals(200, Game.serverVars().SpeedBuildup);
		assertTrue(Game.serverVars().Danger);

		// At 1440 the whistle (sent to the runner's UUID), at 1500 the end and the trip.
		out = Game.type("tick 300");
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:soundbarrier_whistle [ambient] at"), out.toString());
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:speedforce_barrier"));
		assertTrue(Game.shows(out, "sound: stopped speedforce_by_yofadda:sf_loop [ambient] for Player"));
		assertTrue(Game.shows(out, "info: Player moved to speedforce_by_yofadda:the_speedforce"), out.toString());
		assertFalse(Game.serverVars().Danger);
	}
}
