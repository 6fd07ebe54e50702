package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Items;

/** Arrows flying at a vibrating runner are caught (Carrow / ArrowCatch); using an item while running throws it back (ArrowThrowback). */
class ArrowCatchTest {
	@Test
	void arrowsAreCaughtAndThrownBack() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "key run press", "key run release");
		assertTrue(Game.shows(Game.type("key phasing press"), "effect: added speedforce_by_yofadda:carrow"));
		// The arrow flies at the player; the main hand holds the toggle, so the catch goes to the off hand.
		Game.type("spawn minecraft:arrow 1.5 1 0 -0.5 0 0");
		assertEquals(Items.f_42412_, Game.player().m_21120_(InteractionHand.OFF_HAND).m_41720_());
		assertFalse(Game.shows(Game.type("entities"), "minecraft:arrow"));
		// 15 ticks later the caught arrow is dropped.
		Game.type("tick 16");
		assertTrue(Game.player().m_21120_(InteractionHand.OFF_HAND).m_41619_());
		assertTrue(Game.shows(Game.type("entities"), "minecraft:item"));

		// Letting go of the key drops the catching; an arrow in hand is then thrown with the speed punch sound.
		Game.type("key phasing release");
		List<String> out = Game.type("give minecraft:arrow", "use");
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:speedpunches"), out.toString());
		assertTrue(Game.player().m_21205_().m_41619_());
		assertTrue(Game.shows(Game.type("entities"), "minecraft:arrow"));
	}
}
