package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Issue 3: the host runs an effect's add hook once, its tick hook each tick while it lasts and its remove hook when it
 * runs out. SpeedInvisibilityMobEffect shows each: Started adds 800 to ExtraSpeed, ActiveTick adds 1 a tick, Expired
 * sets it back to 0.
 */
class EffectHooksTest {
	@Test
	void addTickAndExpiryHooksRun() {
		Game.start();
		// Preconditions of the three procedures (running, vibration invisibility, Negative Speed Force: its effect is a
		// plain one, so nothing else touches SPEED_INVISIBILITY).
		SpeedforceByYofaddaModVariables.PlayerVariables vars = Game.serverVars();
		vars.NegSpeedforce = true;
		vars.Run = true;
		vars.VibeInvisible = true;
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get(), 5, 0));
		assertEquals(800, vars.ExtraSpeed);
		Game.type("tick 4");
		assertEquals(804, vars.ExtraSpeed);
		assertTrue(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get()));
		List<String> out = Game.type("tick");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:speed_invisibility"), out.toString());
		assertEquals(0, vars.ExtraSpeed);
		assertFalse(Game.player().m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get()));
	}
}
