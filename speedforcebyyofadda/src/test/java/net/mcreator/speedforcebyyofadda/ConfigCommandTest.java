/*
 * Checks the config command: the mixed-case form adds exactly one config item, and the
 * all-lowercase form is rejected as unknown without adding another.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;

/** /Speedforce Config gives one config item (GiveConfig); the command is case-sensitive. */
class ConfigCommandTest {
	/**
	 * Totals stack counts, not stacks, so two items in one stack would count as 2.
	 */
	private static int configItems() {
		return Game.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == SpeedforceByYofaddaModItems.CONFIGGG.get()).mapToInt(s -> s.m_41613_()).sum();
	}

	@Test
	void givesOneConfigItemAndWrongCaseIsUnknown() {
		Game.type("/Speedforce Config");
		assertEquals(1, configItems());
		List<String> out = Game.type("/speedforce config");
		assertTrue(Game.shows(out, "Unknown or incomplete command"), out.toString());
		assertEquals(1, configItems());
	}
}
