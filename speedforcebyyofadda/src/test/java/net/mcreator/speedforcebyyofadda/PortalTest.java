package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A portal opens with lightning, its animation, and the sickness its tag names for those beside it. */
class PortalTest {
	@Test
	void portalsOpenWithLightningAndTheSicknessTheirTagNames() {
		// speedforce:portal names the blue portal: Speed Force sickness
		List<String> out = Game.type("spawn speedforce_by_yofadda:speedforce_portal_blue 1 0 1", "tick 6");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:speedforce_sickness x 2, Duration: 60 to Player"), out.toString());
		assertFalse(Game.shows(out, "negative_speedforce_sickness"), out.toString());
		assertTrue(Game.shows(out, "info: lightning at 1.5 0.0 1.5"), out.toString());
		assertTrue(out.stream().anyMatch(l -> l.matches("animation: SpeedforcePortalBlueEntity#\\d+ procedure: open")), out.toString());
		// speedforce:negportal names the red one: Negative Speed Force sickness
		out = Game.type("tp -21 0 -21", "motion 0 0 0", "spawn speedforce_by_yofadda:speedforce_portal_red -20 0 -20");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:negative_speedforce_sickness x 2, Duration: 60 to Player"), out.toString());
	}
}
