/*
 * Starts the mod and checks the registration counts printed at load and 200 ticks without an error
 * line. It also checks the cancelled tickrate command and player variables that reach the client
 * and are kept after m_21153_(0).
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadingTest {
	/** Every registry of init/ is full, every registration counted, and the world ticks without an error. */
	@Test
	void loadsEveryRegistryAndTicks200() {
		// Game.start caches its list and returns the same load lines on every call, so this test
		// holds whichever test runs first.
		List<String> out = Game.start();
		// Each count must match its loaded: line exactly, so adding or removing a registration
		// changes the number here.
		for (String count : new String[] {"mob_effect 32", "item 102", "block 8", "block_entity_type 8", "entity_type 20", "entity attributes 12", "menu 7", "sound_event 22",
				"particle_type 29", "enchantment 1", "creative_mode_tab 3", "creative tab items 66", "messages 19", "key mappings 9", "commands 1", "entity renderers 20",
				"block entity renderers 6", "layer definitions 14", "particle providers 29", "curio renderers 1"})
			assertTrue(out.contains("loaded: " + count), count + " in " + out);
		List<String> ticked = Game.type("tick 200");
		assertFalse(ticked.stream().anyMatch(l -> l.startsWith("error")), ticked.toString());
	}

	@Test
	void tickrateCommandsAreCancelledWithTheModsLine() {
		List<String> out = Game.type("/settickrate 5");
		assertTrue(Game.shows(out, "chat: §cSPEEDFORCE BY QUILL MARROW: Ha! Nice Try Lmao."), out.toString());
		assertFalse(Game.shows(out, "Unknown"), out.toString());
		// A made-up command still gets the usual unknown reply, so only the tickrate command is
		// caught.
		assertTrue(Game.shows(Game.type("/nosuchcommand"), "Unknown or incomplete command"));
	}

	@Test
	void variablesReachTheClientAndSurviveDeath() {
		Game.start();
		Game.serverVars().SFCorruption = 42;
		// The value is changed directly on the server, so the sync and a tick come before the
		// client copy reads 42.
		Game.serverVars().syncPlayerVariables(Host.serverPlayer());
		Game.type("tick");
		assertEquals(42, Game.clientVars().SFCorruption);
		Host.serverPlayer().m_21153_(0);
		Game.type("tick");
		assertEquals(42, Game.serverVars().SFCorruption);
		assertTrue(Game.shows(Game.type("status"), "SFCorruption:42"));
	}
}
