package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;

/** The Speed Force coma (sickness from a portal is in PortalTest, puking from the power bar in PowerBarTest). */
class SicknessComaPukingTest {
	private static float villagerHealth() {
		return Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof Villager).map(e -> ((LivingEntity) e).m_21223_()).reduce((a, b) -> b).orElseThrow();
	}

	@Test
	void theComaSlowsAndShocksAndGivesTheSpeedForceBackWhenItEnds() {
		// Nothing in the mod gives the coma: it is put on the player here.
		Game.type("tp 0 0 0", "motion 0 0 0", "spawn minecraft:villager 1 0 0");
		float before = villagerHealth();
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_FORCE_COMA.get(), 5, 0, false, false));
		List<String> out = Game.type("key sprint press", "tick");
		assertTrue(Game.shows(out, "effect: added minecraft:slowness x 51"), out.toString());
		assertTrue(Game.shows(out, "speedforce_by_yofadda:coma"), out.toString());
		assertTrue(!Game.player().m_20142_());
		assertTrue(villagerHealth() < before);
		out = Game.type("tick 6");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:speed_force_coma"), out.toString());
		assertTrue(Game.shows(out, "speedforce_by_yofadda:recover"), out.toString());
		assertTrue(Game.serverVars().SpeedForce);
	}
}
