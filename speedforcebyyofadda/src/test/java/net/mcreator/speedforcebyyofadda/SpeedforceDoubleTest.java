package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.minecraft.world.entity.Entity;

/** The Speed Force barrier's double rides its speedster, faces with him, draws its lightning and goes once he stops sprinting. */
class SpeedforceDoubleTest {
	/** Pink lightning bursts of five sent in one tick: one from the barrier, one from a riding double. */
	private static int pinkBursts(List<String> out) {
		return out.stream().filter(l -> l.startsWith("particle: 5 x speedforce_by_yofadda:lightning_pink at")).mapToInt(l -> Integer.parseInt(l.substring(l.lastIndexOf(" x") + 2))).sum();
	}

	@Test
	void theDoubleRidesItsSpeedsterUntilHeStopsSprinting() {
		// The generator charges from the sound barrier's break; the barrier starts at 1200 and the double 200 ticks later.
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:kinetic_dark_matter_generator charm", "key run press", "key run release",
				"key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release", "key sprint press", "tick 1500", "tp 0 0 0 90 10");
		List<String> out = Game.type("tick");
		Entity dbl = Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof SpeedforceDoubleEntity).findFirst().orElseThrow();
		assertSame(Game.player(), dbl.m_20202_());
		assertEquals(90, dbl.m_146908_());
		assertEquals(1.35, dbl.m_20186_(), 1.0E-6);
		assertEquals(2, pinkBursts(out), out.toString());

		Game.type("key sprint release", "tick");
		assertFalse(Game.player().m_9236_().standinEntities().contains(dbl));
		assertFalse(Game.player().m_20160_());
	}
}
