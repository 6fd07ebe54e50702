package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;

/** JOBS 31: the barrier at full charge takes a Speed Force user into the_speedforce, whose tick effects hold him and spawn portals. */
class SpeedForceDimensionTest {
	@Test
	void fullBarrierTakesTheSpeedsterIntoTheSpeedForceWhereItHoldsHimAndOpensPortals() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use");
		// Preconditions no line reaches yet: the generator's full charge (1500 ticks of sprinting
		// with it, KDMGEquippedTick) and the barrier it raises.
		Game.serverVars().KDMGConversion = 1500;
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get(), 1000000, 1, false, false));
		List<String> out = Game.type("tick 3");
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:sf_loop [ambient] at 0.00 0.00 0.00 volume 1.50 pitch 1.00 to Player"), out.toString());
		assertTrue(Game.shows(out, "sound: stopped speedforce_by_yofadda:sf_loop [ambient] for Player"), out.toString());
		assertTrue(Game.shows(out, "info: Player moved to speedforce_by_yofadda:the_speedforce"), out.toString());
		out = Game.type("tick 30", "entities", "status");
		assertEquals("speedforce_by_yofadda:the_speedforce", Game.player().m_9236_().m_46472_().m_135782_().toString());
		assertEquals(20, Game.player().m_20186_());
		assertTrue(Game.shows(out, "effect speedforce_by_yofadda:running"), out.toString());
		assertTrue(Game.serverVars().ExtraSpeed >= 30, "ExtraSpeed " + Game.serverVars().ExtraSpeed);
		assertTrue(Game.shows(out, "entity: 0 speedforce_by_yofadda:speedforce_portal_"), out.toString());
	}
}
