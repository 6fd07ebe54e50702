/*
 * Charges the kinetic dark matter generator by running past the sound barrier. It then checks the
 * conversion count, the lightning, the HUD percent and, at 1200, the barrier effect.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class KineticDarkMatterGeneratorTest {
	@Test
	void runningPastTheSoundBarrierChargesTheGenerator() {
		// A speedster on the ground, sprinting at speed level 2: the sound barrier breaks after 100 ticks.
		Game.type("place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:sf_toggle", "use",
				"give speedforce_by_yofadda:kinetic_dark_matter_generator belt", "key run press", "key run release", "key sprint press",
				"key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release", "tick 100");
		assertTrue(Game.serverVars().BarrierBreak);
		double start = Game.serverVars().KDMGConversion;
		List<String> out = Game.type("tick 310");
		// Once the barrier is broken, conversion grows by exactly one per tick.
		assertEquals(start + 310, Game.serverVars().KDMGConversion);
		assertTrue(Game.shows(out, "particle: 9 x speedforce_by_yofadda:lightning_blue"), "lightning effects from 300");
		// The HUD shows conversion divided by 15 and rounded: a count of 310 gives 20.67, shown as
		// 21%.
		assertTrue(Game.shows(Game.type("hud"), "hud: text \"Dark Matter Conversion: " + Math.round(Game.serverVars().KDMGConversion / 15) + "%\""));
		out = Game.type("tick 900");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:speedforce_barrier"), "the barrier at 1200");
		// Starting near 0, 1210 ticks give 1210 / 15 = 80.67, shown as 81%, so only the leading 8
		// is checked.
		assertTrue(Game.shows(Game.type("hud"), "hud: text \"Dark Matter Conversion: 8"));
	}
}
