/*
 * Runs one game in order. The first test turns on Speed Force and Run, then punches an iron golem
 * five times. PunchCount climbs to 4, and the fifth punch resets it with a sonic boom that lifts
 * the villager while the player stays on the ground. The second test shows that hitting a block
 * while running gives haste, and that toggling Run off and hitting again removes it. The third
 * test turns Run back on and checks that the power bar is eaten within one tick, without puking.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;

/** Speed punches (SpeedPunches), speed mining (SpeedMining) and speed eating (SpeedEat), all while running. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpeedPunchMiningEatingTest {
	@Test
	@Order(1)
	void theFifthPunchFinishesWithAShockwaveThatSparesThePuncher() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "tick 15", "key run press", "key run release", "spawn minecraft:iron_golem 1 0 0", "spawn minecraft:villager 2 0 1");
		Game.type("attack 0", "tick 4");
		// All ten hits of the first punch land: 10 x 5 besides the bare hand's 1.
		LivingEntity golem = (LivingEntity) Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof IronGolem).findFirst().orElseThrow();
		// An iron golem starts at 100, so 100 − (10 × 5 + 1) = 49.
		assertEquals(49, golem.m_21223_(), 1e-3);
		Game.type("attack 0", "attack 0", "attack 0");
		assertEquals(4, Game.serverVars().PunchCount);
		List<String> out = Game.type("attack 0");
		assertTrue(Game.shows(out, "sound: minecraft:entity.warden.sonic_boom"), out.toString());
		// The fifth punch sets the counter back to 0, so the next series starts again from the
		// first punch.
		assertEquals(0, Game.serverVars().PunchCount);
		Entity villager = Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof Villager).findFirst().orElseThrow();
		assertTrue(villager.m_20186_() > 0.5, "villager at y " + villager.m_20186_());
		// The puncher stays at y 0 while the villager beside him is lifted, so the shockwave
		// spares its user.
		assertEquals(0, Game.player().m_20186_(), 1e-6);
	}

	@Test
	@Order(2)
	void leftClickingABlockWhileRunningGivesHasteByLevelAndStoppingTakesItAway() {
		// Run is still on from the first test, and one press raises the level before the block is
		// hit.
		List<String> out = Game.type("place minecraft:stone 1 2 0", "key increase_speed press", "key increase_speed release", "hit 1 2 0");
		assertTrue(Game.shows(out, "effect: added minecraft:haste x 51, Duration: 20"), out.toString());
		// This press turns Run off, and the next hit on the block then takes the haste away.
		out = Game.type("key run press", "key run release", "hit 1 2 0");
		assertTrue(Game.shows(out, "effect: removed minecraft:haste"), out.toString());
	}

	@Test
	@Order(3)
	void eatingWhileRunningEatsAtOnce() {
		// Run was left off by the previous test, so it is turned back on here.
		Game.type("key run press", "key run release");
		int food = Game.player().m_36324_().m_38702_();
		List<String> out = Game.type("give speedforce_by_yofadda:hyper_callorie_power_bar", "use", "tick");
		// The expected value is food plus 20, capped at 20, so the check holds whatever food the
		// player started with.
		assertEquals(Math.min(20, food + 20), Game.player().m_36324_().m_38702_());
		assertTrue(Game.player().m_21205_().m_41619_());
		assertTrue(Game.shows(out, "sound: minecraft:entity.player.burp"), out.toString());
		assertFalse(Game.shows(out, "violent_unrelenting_puking"), out.toString());
	}
}
