package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadingTest {
	@Test
	void loadsAndCountsEachRegistry() {
		List<String> out = Game.start();
		assertTrue(Game.shows(out, "loaded: sound_event "), out.toString());
		assertTrue(Game.shows(out, "loaded: particle_type 29"), out.toString());
		assertTrue(Game.shows(out, "loaded: commands "), out.toString());
	}

	@Test
	void tickrateCommandsAreCancelledWithTheModsLine() {
		for (String cmd : new String[] {"/settickrate 5", "/SetTickRate", "/settickratefast"}) {
			List<String> out = Game.type(cmd);
			assertTrue(Game.shows(out, "chat: §cSPEEDFORCE BY QUILL MARROW: Ha! Nice Try Lmao."), cmd + " -> " + out);
			assertFalse(Game.shows(out, "Unknown"), cmd + " -> " + out);
		}
		assertTrue(Game.shows(Game.type("/nosuchcommand"), "Unknown or incomplete command"));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		Game.start();
		AtomicInteger ran = new AtomicInteger();
		SpeedforceByYofaddaMod.queueServerWork(3, ran::incrementAndGet);
		Game.type("tick 2");
		assertEquals(0, ran.get());
		Game.type("tick 1");
		assertEquals(1, ran.get());
	}

	@Test
	void variablesReachTheClientAndSurviveDeath() {
		Game.start();
		Game.serverVars().SFCorruption = 42;
		Game.serverVars().syncPlayerVariables(Host.serverPlayer());
		Game.type("tick");
		assertEquals(42, Game.clientVars().SFCorruption);
		Host.serverPlayer().m_21153_(0);
		Game.type("tick");
		assertEquals(42, Game.serverVars().SFCorruption);
		assertTrue(Game.shows(Game.type("status"), "SFCorruption:42"));
	}
}
