/*
 * Crafts dark matter and checks that the inventory then holds both the dark matter and a flask, so
 * the recipe hands a flask back alongside its result.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;

class DarkMatterTest {
	@Test
	void craftingDarkMatterHandsBackAFlask() {
		Game.type("craft speedforce_by_yofadda:dark_matter");
		assertTrue(Game.player().m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == SpeedforceByYofaddaModItems.FLASK.get()));
		assertTrue(Game.player().m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == SpeedforceByYofaddaModItems.DARK_MATTER.get()));
	}
}
