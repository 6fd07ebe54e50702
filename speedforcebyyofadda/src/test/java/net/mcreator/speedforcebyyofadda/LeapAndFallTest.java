/*
 * Drops and jumps the player with typed tp, motion and jump lines, then reads effects, height and
 * falltime. A fall hurts without Speed Force. A sprinting jump gives leap_effect, which landing
 * removes. A long fall with Speed Force gives fall_effect and costs no health.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Leaping and falling give their effects; Falltime keeps a Speed Force user from fall damage and resets on landing. */
class LeapAndFallTest {
	@Test
	void leapAndFallEffectsAndNoFallDamage() {
		// Without Speed Force a 10-block fall hurts.
		Game.type("place minecraft:stone 0 -1 0", "tp 0 10 0", "motion 0 -2 0", "tick 10");
		assertTrue(Game.player().m_21223_() < 20, "health " + Game.player().m_21223_());

		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "key run press", "key run release", "key sprint press");
		List<String> out = Game.type("jump");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:leap_effect"), out.toString());
		// No tick is typed after the jump, so the height of 1.3 comes from the jump line alone.
		assertEquals(1.3, Game.player().m_20186_(), 0.01);
		// A strong downward push lands the player within three ticks, which ends leap_effect and
		// puts runlanding in the output.
		out = Game.type("motion 0 -3 0", "tick 3");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:leap_effect"), out.toString());
		assertTrue(Game.shows(out, "speedforce_by_yofadda:runlanding"), out.toString());

		// Health before the big fall, compared after landing to show that no damage was taken.
		float health = Game.player().m_21223_();
		out = Game.type("tp 0 40 0", "motion 0 -2 0", "tick 20");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:fall_effect"), out.toString());
		assertTrue(Game.serverVars().falltime > 0);
		// Back at y 0, landing clears both fall_effect and falltime.
		out = Game.type("tick 10");
		assertEquals(0, Game.player().m_20186_(), 1e-6);
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:fall_effect"), out.toString());
		assertEquals(health, Game.player().m_21223_());
		assertEquals(0, Game.serverVars().falltime);
	}
}
