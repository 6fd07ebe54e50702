package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The Reverse Flash from his spawn egg targets the nearest player, runs at him and fights. */
class ReverseFlashTest {
	@Test
	void reverseFlashFromTheEggRunsAtThePlayerAndFights() {
		List<String> out = Game.type("give speedforce_by_yofadda:reverse_flash_spawn_egg", "useon 5 0 5", "entities");
		assertTrue(Game.shows(out, "entity: 0 speedforce_by_yofadda:reverse_flash"), out.toString());
		out = Game.type("tick 3", "status");
		// one hit of 4, then he is slowed for 17 ticks, with one of his three fight animations
		assertEquals(16.0f, Game.player().m_21223_(), out.toString());
		assertTrue(Game.shows(out, "effect: added minecraft:slowness x 81, Duration: 17 to speedforce_by_yofadda:reverse_flash"), out.toString());
		assertTrue(out.stream().anyMatch(l -> l.matches("animation: ReverseFlashEntity#\\d+ procedure: fight[123]")), out.toString());
		// the egg was used up
		assertTrue(Game.player().m_21205_().m_41619_());
		// at 15 or less his next hit is the chest burst
		out = Game.type("tick 60");
		assertTrue(Game.shows(out, "procedure: chestburst"), out.toString());
	}
}
