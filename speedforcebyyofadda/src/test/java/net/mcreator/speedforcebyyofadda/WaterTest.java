package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Sprinting under water gives the fast swim; running into water at speed level 2 gives water running. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WaterTest {
	@Test
	@Order(1)
	void sprintingUnderWaterSwimsFast() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "key run press", "key run release", "place minecraft:water 0 0 0", "place minecraft:water 0 1 0",
				"tp 0.5 0.2 0.5 0 0");
		List<String> out = Game.type("key sprint press");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:swimming_effect"), out.toString());
		assertTrue(Game.shows(out, "speedforce_by_yofadda:fastswim"), out.toString());
		// The swim pushes along the look (south) at twice its length, out of this one-block pool, where it ends.
		out = Game.type("tick 2");
		assertTrue(Game.player().m_20189_() > 2, "z " + Game.player().m_20189_());
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:swimming_effect"), out.toString());
	}

	@Test
	@Order(2)
	void runningIntoWaterAtLevelTwoRunsOnIt() {
		Game.type("key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release", "place minecraft:water 10 0 0",
				"place minecraft:water 10 -1 0");
		List<String> out = Game.type("tp 10.5 0.5 0.5 0 0", "motion 0 0 0", "tick 2");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:water_running"), out.toString());
		// Lifted half a block onto the water and pushed along the look at 2.6 a tick.
		assertEquals(1.0, Game.player().m_20186_(), 1e-6);
		double z = Game.player().m_20189_();
		Game.type("tick");
		assertEquals(2.6, Game.player().m_20189_() - z, 0.01);
	}
}
