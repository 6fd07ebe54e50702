/*
 * Eats the hyper calorie power bar twice. First it is eaten without a Speed Force connection,
 * which hurts and brings 200 ticks of puking. Then it is eaten with Speed Force on, which costs no
 * health.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Ordered because the second test turns Speed Force on, and the first must eat the bar without it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PowerBarTest {
	@Test
	@Order(1)
	void eatingItWithoutAConnectionHurtsAndStartsPuking() {
		List<String> out = Game.type("give speedforce_by_yofadda:hyper_callorie_power_bar", "use", "tick 40");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:violent_unrelenting_puking x 2, Duration: 200"), out.toString());
		assertTrue(Game.shows(out, "speedforce_by_yofadda:puke at"), out.toString());
		// After 200 more ticks the puking has ended, so the health compared next is final and no
		// longer changing.
		out = Game.type("tick 200");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:violent_unrelenting_puking"), out.toString());
		// 1 for the bar, then 0.3 each time the hurt cooldown lets puking through.
		assertEquals(13f, Game.player().m_21223_(), 0.01f);
	}

	@Test
	@Order(2)
	void aSpeedsterEatsItFreely() {
		// Speed Force goes on and 40 ticks pass before health is read, so the comparison sees only
		// the bar.
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 40");
		float health = Game.player().m_21223_();
		List<String> out = Game.type("give speedforce_by_yofadda:hyper_callorie_power_bar", "use", "tick 40");
		assertFalse(Game.shows(out, "puking"), out.toString());
		assertEquals(health, Game.player().m_21223_(), 0.01f);
	}
}
