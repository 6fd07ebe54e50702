/*
 * Selects Negative Speed Force in the config screen, then checks that the HUD draws one negative
 * speed bar at 15,206 and none of the normal suit HUD.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class NegativeHudTest {
	@Test
	void negativeSpeedForceShowsTheNegativeHudInstead() {
		// click 6 is the sixth config box, the one that turns on Negative Speed Force.
		List<String> out = Game.type("/Speedforce Config", "use", "click 6", "close", "give speedforce_by_yofadda:flash_suit_helmet head", "key run press", "key run release", "hud");
		assertTrue(Game.shows(out, "textures/screens/neg_speed_bar.png at 15,206"), out.toString());
		assertFalse(Game.shows(out, "neg_speed_bar.png at 33,"), out.toString());
		assertFalse(Game.shows(out, " BPS") || Game.shows(out, "at 15,45"), out.toString());
	}
}
