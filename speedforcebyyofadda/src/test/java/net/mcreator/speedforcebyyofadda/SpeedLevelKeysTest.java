/*
 * Runs one game whose tests depend on each other's order. The first test turns Speed Force on and
 * leaves it on. The second holds sprint on stone with Run on and raises the level to 2. The third
 * keeps sprinting from that state for 100 ticks to break the sound barrier before punching.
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

import net.minecraft.world.entity.Entity;
import standin.Host;

/**
 * The increase_speed / decrease_speed keys move SpeedLevel within 0..2; at 2, the increase key punches (sound barrier
 * broken) or, while vibrating, pushes what is ahead (WindArms). One game for the class, in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpeedLevelKeysTest {
	/**
	 * Each step is a press followed by a release, so one call with times 3 counts as three
	 * separate key presses.
	 */
	private static void press(String key, int times) {
		for (int i = 0; i < times; i++)
			Game.type("key " + key + " press", "key " + key + " release");
	}

	private static Entity villagerAt(double z) {
		Game.type("spawn minecraft:villager 0 0 " + z);
		// Returns the last entity other than the server player, which is taken to be the villager
		// just spawned.
		return Host.serverPlayer().m_9236_().standinEntities().stream().filter(e -> e != Host.serverPlayer()).reduce((a, b) -> b).orElseThrow();
	}

	@Test
	@Order(1)
	void speedLevelStaysWithinZeroAndTwo() {
		// Before Speed Force is on, the key leaves the level at 0.
		press("increase_speed", 1);
		assertEquals(0, Game.serverVars().SpeedLevel);
		Game.type("give speedforce_by_yofadda:sf_toggle", "use");
		// Three presses from 0 stop at the cap of 2, and the client copy must agree with the
		// server.
		press("increase_speed", 3);
		assertEquals(2, Game.serverVars().SpeedLevel);
		assertEquals(2, Game.clientVars().SpeedLevel);
		// Three presses down stop at the floor of 0.
		press("decrease_speed", 3);
		assertEquals(0, Game.serverVars().SpeedLevel);
		assertEquals(0, Game.clientVars().SpeedLevel);
	}

	@Test
	@Order(2)
	void whileVibratingAtTwoTheKeyPushesWhatIsAhead() {
		Game.type("place minecraft:stone 0 -1 0", "key sprint press", "key run press", "key run release");
		press("increase_speed", 2);
		Entity villager = villagerAt(3);
		Game.type("key phasing press");
		assertTrue(Game.serverVars().Vibrating);
		Game.type("key increase_speed press", "key increase_speed release", "key phasing release");
		// The villager was spawned at z 3, so ending past z 4 means it was pushed more than a
		// block further ahead.
		assertTrue(villager.m_20189_() > 4, "villager at z " + villager.m_20189_());
	}

	@Test
	@Order(3)
	void withTheSoundBarrierBrokenAtTwoTheKeyPunches() {
		// Sprint and Run are still held from the previous test, and 100 ticks of that breaks the
		// sound barrier.
		Game.type("tick 100");
		assertTrue(Game.serverVars().BarrierBreak);
		villagerAt(2);
		List<String> out = Game.type("key increase_speed press", "tick 3");
		assertTrue(Game.shows(out, "adv_super_sonic_punch"), out.toString());
		assertTrue(Game.shows(out, "minecraft:villager died"), out.toString());
		// The punch ends Run as well as killing the villager.
		assertFalse(Game.serverVars().Run);
	}
}
