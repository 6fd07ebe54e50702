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
import net.minecraft.world.entity.LivingEntity;

/** Corruption from killing innocents, lost by killing hostiles near them, and the conversion at the cap. */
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

	/** Brings the last listed living entity of this type down to 1 health and kills it with a punch. */
	private static List<String> kill(String type) {
		String index = lastLiving(type);
		List<Entity> listed = Game.player().m_9236_().standinEntities().stream().filter(e -> e != Game.player()).toList();
		((LivingEntity) listed.get(Integer.parseInt(index))).m_21153_(1);
		return Game.type("attack " + index);
	}

	@Test
	@Order(1)
	void killingInnocentsRaisesItAndKillingAHostileNearThemLowersIt() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "spawn minecraft:villager 1 0 0", "spawn minecraft:villager 0 0 1");
		// A hit that does not kill changes nothing.
		Game.type("attack " + lastLiving("minecraft:villager"), "tick 10");
		assertEquals(0, Game.serverVars().SFCorruption);
		kill("minecraft:villager");
		// +500 for the villager, less the decay of 1 per tick.
		assertEquals(499, Game.serverVars().SFCorruption);
		Game.type("tick 20", "spawn minecraft:creeper 2 0 0");
		double before = Game.serverVars().SFCorruption;
		kill("minecraft:creeper");
		// -100 for the villager left within 5 of the creeper, less the decay of 1.
		assertEquals(before - 101, Game.serverVars().SFCorruption);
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
		// 200 villager kills would take too long: the corruption starts just under the cap.
		Game.serverVars().SFCorruption = 99600;
		Game.type("spawn minecraft:villager 0 0 -2");
		List<String> out = kill("minecraft:villager");
		out.addAll(Game.type("tick 2"));
		assertTrue(Game.serverVars().NegSpeedforce);
		assertFalse(Game.serverVars().SpeedForce);
		assertEquals(0, Game.serverVars().SFCorruption);
		assertEquals(5, out.stream().filter(l -> l.startsWith("info: lightning at")).count(), out.toString());
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:negative_speedforce"), out.toString());
	}
}
