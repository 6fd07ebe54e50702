package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;

/** JOBS 30: Speed Force sickness (from a portal), the coma and puking (from the power bar). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SicknessComaPukingTest {
	private static float villagerHealth() {
		return Game.player().m_9236_().standinEntities().stream().filter(e -> e instanceof Villager).map(e -> ((LivingEntity) e).m_21223_()).reduce((a, b) -> b).orElseThrow();
	}

	@Test
	@Order(1)
	void finishingThePowerBarWithoutAConnectionMakesYouPuke() {
		Game.type("give speedforce_by_yofadda:hyper_callorie_power_bar", "use", "tick 32");
		float health = Game.player().m_21223_();
		List<String> out = Game.type("tick 10");
		assertTrue(Game.player().m_21124_(SpeedforceByYofaddaModMobEffects.VIOLENT_UNRELENTING_PUKING.get()) != null, out.toString());
		assertTrue(Game.shows(out, "particle: 5 x speedforce_by_yofadda:puke"), out.toString());
		assertTrue(Game.player().m_21223_() < health);
	}
	@Test
	@Order(2)
	void aPortalMakesThoseNearItSickAndTheSickShockTheirNeighbours() {
		Game.type("spawn minecraft:villager 0 0 2");
		List<String> out = Game.type("spawn speedforce_by_yofadda:speedforce_portal_blue 1 0 0", "tick");
		assertTrue(Game.shows(out, "effect: added speedforce_by_yofadda:speedforce_sickness x 2, Duration: 60 to Player"), out.toString());
		assertTrue(Game.shows(out, "effect: added minecraft:slowness x 6, Duration: 60 to Player"), out.toString());
		assertTrue(Game.shows(out, "effect: added minecraft:nausea x 16"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:speedshock"), out.toString());
		assertTrue(villagerHealth() < 20);
		Game.type("tick 60");
	}

	@Test
	@Order(3)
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
