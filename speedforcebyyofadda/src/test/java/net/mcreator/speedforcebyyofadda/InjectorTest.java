/*
 * Uses the injector and follows the artificial transformation. It starts with heavy slowness, and
 * once it is removed the player has ArtificialConnection and the speed_force effect.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class InjectorTest {
	@Test
	void theInjectionTransformsThePlayerIntoAnArtificialSpeedster() {
		// Five ticks in, the transformation is running but ArtificialConnection is still false, so
		// the connection comes only at its end.
		List<String> out = Game.type("give speedforce_by_yofadda:injector_speedforce", "use", "tick 5");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:artificial_transformation"), out.toString());
		assertTrue(Game.shows(out, "effect: added minecraft:slowness x 51"), out.toString());
		assertTrue(Game.player().m_21205_().m_41619_());
		assertFalse(Game.serverVars().ArtificialConnection);
		// A hundred ticks outlast the transformation.
		out = Game.type("tick 100");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:artificial_transformation"), out.toString());
		assertTrue(Game.serverVars().ArtificialConnection);
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:speed_force"), out.toString());
	}
}
