package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** JOBS 25: corruption from hitting innocents, lost by hitting hostiles near them, and the conversion at the cap. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CorruptionTest {
	/** The index the launcher's `attack` takes for the last listed living entity of this type. */
	private static String lastLiving(String type) {
		String index = null;
		for (String l : Game.type("entities"))
			if (l.contains(" " + type + " ") && !l.endsWith("health=0.0"))
				index = l.split(" ")[1];
		return index;
	}

	@Test
	@Order(1)
	void hittingInnocentsRaisesItAndHittingAHostileNearThemLowersIt() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "spawn minecraft:villager 1 0 0", "spawn minecraft:villager 0 0 1");
		Game.type("attack " + lastLiving("minecraft:villager"));
		// +500 for the villager, less the decay of 1 per tick.
		assertEquals(499, Game.serverVars().SFCorruption);
		Game.type("spawn minecraft:creeper 2 0 0");
		Game.type("attack " + lastLiving("minecraft:creeper"));
		// -100 for each of the two villagers within 5 of the creeper.
		assertEquals(297, Game.serverVars().SFCorruption);
	}

	@Test
	@Order(2)
	void theSupersonicPunchThatSendsACreeperAwayLowersTheUsersCorruption() {
		Game.type("place minecraft:stone 0 -1 0", "key run press", "key run release", "key increase_speed press", "key increase_speed release", "key increase_speed press",
				"key increase_speed release", "key sprint press", "tick 110");
		assertTrue(Game.serverVars().BarrierBreak);
		Game.type("spawn minecraft:creeper 1 0 1");
		double before = Game.serverVars().SFCorruption;
		List<String> out = Game.type("key increase_speed press");
		assertTrue(Game.shows(out, "minecraft:creeper died (fly_into_wall)"), out.toString());
		assertTrue(before - Game.serverVars().SFCorruption >= 50, before + " -> " + Game.serverVars().SFCorruption);
	}

	@Test
	@Order(3)
	void atTheCapTheUserTurnsToTheNegativeSpeedForce() {
		// 200 villager hits would take too long: the corruption starts just under the cap.
		Game.serverVars().SFCorruption = 99600;
		Game.type("spawn minecraft:villager 0 0 -2");
		List<String> out = Game.type("attack " + lastLiving("minecraft:villager"), "tick 2");
		assertTrue(Game.serverVars().NegSpeedforce);
		assertFalse(Game.serverVars().SpeedForce);
		assertEquals(0, Game.serverVars().SFCorruption);
		assertEquals(5, out.stream().filter(l -> l.startsWith("info: lightning at")).count(), out.toString());
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:negative_speedforce"), out.toString());
	}
}
