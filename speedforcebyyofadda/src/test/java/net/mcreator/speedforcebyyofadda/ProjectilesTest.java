package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** Comp suits fly and suit up whom they hit; the dark matter projectile rises, bursts and starts the storm. */
class ProjectilesTest {
	@Test
	void compSuitFliesIntoARunningSpeedsterAndPutsHisStoredSuitOn() {
		// Preconditions no line reaches yet: running (RUNNING needs sprinting), the SUIT_UP window a
		// ring throw opens, and the suit stored in the ring (the Chest variable).
		Game.serverVars().Chest = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get());
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.RUNNING.get(), 1000000, 1, false, false));
		Game.player().m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SUIT_UP.get(), 20, 1, false, false));
		List<String> out = Game.type("spawn speedforce_by_yofadda:comp_suit_flash 0 1 4 0 0 -1", "tick 5", "entities");
		assertTrue(Game.shows(out, "effect: removed speedforce_by_yofadda:suit_up from Player"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:suitstretch"), out.toString());
		assertFalse(Game.shows(out, "entity: 0 speedforce_by_yofadda:comp_suit_flash"), out.toString());
		assertEquals(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get(), Game.player().m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void darkMatterProjectileRisesBurstsAboveTheSkyAndStartsTheStorm() {
		List<String> out = Game.type("spawn speedforce_by_yofadda:dark_matter_proj 0 1 5", "tick 60");
		// no storm yet: StormParticleSystem sends nothing around the player
		assertFalse(Game.shows(out, "at 0.00 1.30 0.00"), out.toString());
		out = Game.type("tick 90");
		assertTrue(Game.shows(out, "sound: minecraft:entity.generic.explode [block] at 0.00 403.00 5.00"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:dm_boom"), out.toString());
		out = Game.type("tick 40");
		assertTrue(SpeedforceByYofaddaModVariables.MapVariables.get(Game.player().m_9236_()).SpeedForceStorm);
		assertTrue(Game.shows(out, "weather: thunder"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:sf_stormon"), out.toString());
		// the storm's lightning now gathers around the player
		out = Game.type("tick 80");
		assertTrue(out.stream().anyMatch(l -> l.matches("particle: 15 x speedforce_by_yofadda:lightning_\\w+ at 0.00 1.30 0.00 x1")), out.toString());
	}
}
