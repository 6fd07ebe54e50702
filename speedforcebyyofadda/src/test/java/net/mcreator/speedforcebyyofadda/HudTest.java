/*
 * Reads what the hud line reports as drawn. With a flash suit helmet, the speed readout, speed
 * bar, position and heading show. Without it, level icons show instead, chosen by SFCorruption,
 * along with the dark matter percent when the generator curio is worn. Once the barrier effect is
 * up, a danger image shows.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class HudTest {
	/**
	 * Set up once, since every test here expects Speed Force and Run already on.
	 */
	@BeforeAll
	static void speedForceRunning() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "key run press", "key run release");
	}

	@Test
	void aHudHelmetShowsTheSpeedHudAndTheSuitHud() {
		// The position 3.4, -7.6 shows as 3 and -8, and yaw 90 shows as the heading W.
		List<String> out = Game.type("key sprint release", "give speedforce_by_yofadda:flash_suit_helmet head", "tp 3.4 0 -7.6 90 0", "tick", "hud");
		assertTrue(Game.shows(out, " BPS\" at 15,194"), out.toString());
		assertTrue(Game.shows(out, "textures/screens/speed_bar.png at 15,206"), out.toString());
		assertTrue(Game.shows(out, "text \"3\" at 15,15") && Game.shows(out, "text \"-8\" at 15,35"), out.toString());
		assertTrue(Game.shows(out, "text \"W\" at 15,45"), out.toString());
		assertFalse(Game.shows(out, "speedlvl.png"), out.toString());
	}

	@Test
	void withoutOneTheLevelIconsFollowTheCorruptionAndShowTheKdmgPercent() {
		List<String> out = Game.type("give minecraft:air head", "tick", "hud");
		assertFalse(Game.shows(out, " BPS") || Game.shows(out, "speed_bar.png") || Game.shows(out, "at 15,45"), out.toString());
		assertTrue(Game.shows(out, "textures/screens/speedlvl.png at 15,206"), out.toString());
		// The value is set on the server, so the sync call is what lets the client HUD see it;
		// 30000 selects the c_speedlvl1 icon.
		Game.serverVars().SFCorruption = 30000;
		Game.serverVars().syncPlayerVariables(Host.serverPlayer());
		out = Game.type("give speedforce_by_yofadda:kinetic_dark_matter_generator curio", "hud");
		assertTrue(Game.shows(out, "textures/screens/c_speedlvl1.png at 15,206"), out.toString());
		assertFalse(Game.shows(out, "textures/screens/speedlvl.png"), out.toString());
		assertTrue(Game.shows(out, "text \"Dark Matter Conversion: "), out.toString());
	}

	@Test
	void theDangerHudShowsOnceTheBarrierIsUp() {
		// Resets the place and motion another test may have changed, stands on stone, climbs two
		// speed levels and sprints. The 1320 ticks cover about 100 to break the sound barrier plus
		// the 1200 of conversion that KineticDarkMatterGeneratorTest finds for the barrier effect.
		List<String> out = Game.type("tp 0 0 0", "motion 0 0 0", "place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:flash_suit_helmet head", "give speedforce_by_yofadda:kinetic_dark_matter_generator curio",
				"key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release", "key sprint press", "tick 1320", "hud");
		assertTrue(Game.shows(out, "textures/screens/speedforce_unstable.png"), out.toString());
	}
}
