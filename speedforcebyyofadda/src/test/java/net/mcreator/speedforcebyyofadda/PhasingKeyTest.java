/*
 * Drives the phasing key through three uses. Held while sprinting, it phases through a wall. Four
 * quick presses while standing still give invisibility and shed stuck arrows. Right clicking a
 * villager while vibrating phases both, and the next hit tears it. The tests share one game in no
 * set order, so each stands at its own x on its own stone, and the helper sets Speed Force and Run
 * only when they are off.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.npc.Villager;

class PhasingKeyTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/** Speed Force on, running, speed level 2 (each test may find the game as another left it). */
	private static void runningAtLevel2() {
		// Both are toggles, so they are checked first; pressing again would turn them off.
		if (!Game.serverVars().SpeedForce)
			Game.type("give speedforce_by_yofadda:sf_toggle", "use");
		if (!Game.serverVars().Run)
			Game.type("key run press", "key run release");
		// The two increases are pressed on every call, whatever level the game is already at.
		Game.type("key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release");
	}

	/** Still, facing south, on a stone block at (x, -1, 0). */
	private static void standAt(int x) {
		// Yaw 0 faces +z, toward the walls, the arrow and the villager placed at higher z.
		Game.type("tp " + x + " 0 0 0 0", "motion 0 0 0", "place minecraft:stone " + x + " -1 0", "tick 2");
	}

	@Test
	void phasingVibratesAndPhasesThroughAWallOnlyWithThePower() {
		// Speed Force is turned off first, because another test may have left it on; the first
		// press must show that phasing needs the power.
		if (Game.serverVars().SpeedForce)
			Game.type("give speedforce_by_yofadda:sf_toggle", "use");
		standAt(0);
		// A two-block wall one step ahead of the player.
		Game.type("place minecraft:stone 0 0 1", "place minecraft:stone 0 1 1");
		List<String> out = Game.type("key phasing press", "key phasing release");
		assertFalse(Game.serverVars().Vibrating, out.toString());
		assertFalse(Game.shows(out, "quickvibe"), out.toString());
		runningAtLevel2();
		// Sprint, then phasing held across a tick; z above 2 means the player passed the wall at z
		// 1.
		out = Game.type("key sprint press", "tick", "key phasing press", "tick");
		assertTrue(Game.shows(out, "added speedforce_by_yofadda:speed_phasing"), out.toString());
		assertTrue(Game.serverVars().Vibrating && Game.serverVars().Phasing);
		assertTrue(Game.player().m_20189_() > 2, "through the wall at z 1: " + Game.player().m_20189_());
		Game.type("key phasing release", "key sprint release");
		assertFalse(Game.serverVars().Vibrating || Game.serverVars().Phasing);
	}

	@Test
	void fourQuickPressesStandingStillTurnInvisibleAndShedTheArrows() {
		runningAtLevel2();
		// Standing at x 20 here and x 40 below keeps each test's blocks and entities apart.
		standAt(20);
		// An arrow moving from z 2 toward the player at z 0; after three ticks m_21234_ reads one.
		Game.type("spawn minecraft:arrow 20 1 2 0 0 -1.5", "tick 3");
		assertEquals(1, Game.player().m_21234_());
		// Three full presses and a fourth that is held; afterwards the count reads 0 and an item
		// appears among the entities.
		List<String> out = Game.type("key phasing press", "key phasing release", "key phasing press", "key phasing release", "key phasing press", "key phasing release", "key phasing press",
				"tick");
		assertTrue(Game.serverVars().VibeInvisible);
		assertTrue(Game.shows(out, "added speedforce_by_yofadda:speed_invisibility"), out.toString());
		assertTrue(Game.shows(out, "added minecraft:invisibility"), out.toString());
		assertEquals(0, Game.player().m_21234_());
		assertTrue(Game.shows(Game.type("entities"), "minecraft:item"));
		// Releasing the fourth press ends the invisibility.
		out = Game.type("key phasing release", "tick");
		assertFalse(Game.serverVars().VibeInvisible);
		assertTrue(Game.shows(out, "removed speedforce_by_yofadda:speed_invisibility"), out.toString());
	}

	@Test
	void rightClickingAnEntityWhileVibratingPhasesBothAndAHitTearsIt() {
		runningAtLevel2();
		standAt(40);
		// The villager stands on its own stone three blocks ahead, and phasing is held before it
		// is used.
		Game.type("place minecraft:stone 40 -1 3", "spawn minecraft:villager 40 0 3", "key phasing press");
		List<String> list = Game.type("entities");
		// The villager's index in the entities list is what the useon and attack lines take.
		int villager = list.indexOf(list.stream().filter(l -> l.contains("minecraft:villager")).findFirst().orElseThrow());
		List<String> out = Game.type("useon " + villager, "key phasing release");
		// useon gives phased at level 2 for 10 ticks to the player and the villager alike.
		assertTrue(Game.shows(out, "added speedforce_by_yofadda:phased x 2, Duration: 10 to Player"), out.toString());
		assertTrue(Game.shows(out, "added speedforce_by_yofadda:phased x 2, Duration: 10 to minecraft:villager"), out.toString());
		// The player's hit is the one damage type a phased target takes: the vibe tear, then the hit and a throw.
		out = Game.type("attack " + villager);
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:vibetear"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:sf_break"), out.toString());
		assertTrue(Game.shows(out, "added speedforce_by_yofadda:torn x 2, Duration: 15 to minecraft:villager"), out.toString());
		Villager hit = (Villager) Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof Villager).findFirst().orElseThrow();
		assertEquals(19, hit.m_21223_());
		// Thrown upward and farther along z than its start at 3.
		assertTrue(hit.m_20186_() > 0 && hit.m_20189_() > 3, "thrown: " + hit);
		// Ten ticks, the length of the phased effect, pass before the test ends.
		Game.type("tick 10");
	}
}
