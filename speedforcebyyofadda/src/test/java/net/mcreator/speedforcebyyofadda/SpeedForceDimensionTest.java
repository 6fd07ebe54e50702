package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;

/** The barrier at full charge takes a Speed Force user into the_speedforce, whose tick effects hold him and spawn portals. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpeedForceDimensionTest {
	@Test
	@Order(1)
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

	@Test
	@Order(2)
	void turningSpeedForceOnInTheNegativeSpeedForceConvertsASuitedSpeedsterBack() {
		// Negative Speed Force only at speed level 2 (the barrier's charge needs it), the full Flash suit, and the barrier at
		// full charge: it ends in the_negative_speedforce.
		Game.type("give speedforce_by_yofadda:configgg", "use", "click 6", "close", "key increase_speed press", "key increase_speed release", "key increase_speed press",
				"key increase_speed release", "give speedforce_by_yofadda:flash_suit_helmet head", "give speedforce_by_yofadda:flash_suit_chestplate chest",
				"give speedforce_by_yofadda:flash_suit_leggings legs", "give speedforce_by_yofadda:flash_suit_boots feet", "give speedforce_by_yofadda:configgg");
		Game.serverVars().KDMGConversion = 1500;
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get(), 1000000, 1, false, false));
		List<String> out = Game.type("tick 3");
		assertTrue(Game.shows(out, "info: Player moved to speedforce_by_yofadda:the_negative_speedforce"), out.toString());
		// Speed Force back on there: struck every tick through the conversion, the armour takes half of each strike.
		out = Game.type("use", "click 5", "close", "tick 100");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:negative_speedforce_conversion"));
		assertFalse(Game.shows(out, "Player died"));
		assertTrue(Game.serverVars().NegSpeedforce && !Game.serverVars().SpeedForce);
	}
}
