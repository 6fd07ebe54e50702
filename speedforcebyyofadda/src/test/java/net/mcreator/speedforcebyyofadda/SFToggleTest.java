/*
 * Runs one game through a full SF toggle cycle. The first use must set SpeedForce in both the
 * server and client variables, add the effect and strike lightning, and the effect's ticks then
 * add health boost and keep striking. The second use must clear every flag and effect, so that
 * later ticks add nothing.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffects;

/** The SF toggle turns Speed Force on (lightning, then the SPEED_FORCE effect ticking SpeedForceActiveTick) and off. */
class SFToggleTest {
	@Test
	void togglesSpeedForceOnAndOff() {
		Game.type("give speedforce_by_yofadda:sf_toggle");
		List<String> on = Game.type("use");
		assertTrue(Game.serverVars().SpeedForce && Game.clientVars().SpeedForce);
		assertTrue(Game.shows(on, "effect: added speedforce_by_yofadda:speed_force"), on.toString());
		assertTrue(Game.shows(on, "info: lightning"), on.toString());
		// On the next tick SpeedForceActiveTick, ticked by the effect, puts health boost on.
		assertTrue(Game.shows(Game.type("tick"), "effect: added minecraft:health_boost"));
		// Exactly four lightning lines over ten ticks shows the strikes repeat while the effect
		// runs, but not on every tick.
		assertEquals(4, Game.type("tick 10").stream().filter(l -> l.startsWith("info: lightning")).count());

		List<String> off = Game.type("use");
		// Turning off must also leave NegSpeedforce false, not only SpeedForce.
		assertFalse(Game.serverVars().SpeedForce || Game.clientVars().SpeedForce || Game.serverVars().NegSpeedforce);
		assertTrue(Game.shows(off, "effect: removed speedforce_by_yofadda:speed_force"), off.toString());
		assertFalse(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) || Game.player().m_21023_(MobEffects.f_19616_));
		// Two more ticks adding no effect shows nothing left running puts the powers back.
		assertFalse(Game.shows(Game.type("tick 2"), "effect: added"));
	}
}
