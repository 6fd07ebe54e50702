/*
 * Checks where the friction_proof enchantment may go and what it does, through typed commands on
 * one shared game. The give command refuses it on the flash suit chestplate and above level three,
 * but takes level three on a lab coat. A run past the sound barrier then leaves the enchanted
 * chestplate at 0 while the bare leggings are worn.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Ordered so the first test reads the chest slot before the second test puts a lab coat chestplate
 * there.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FrictionProofTest {
	@Test
	@Order(1)
	void itAppliesToArmourThatIsNotASuitUpToLevelThree() {
		// One refusal is for the wrong item and one is for level four on the right item, so each
		// limit is shown on its own.
		List<String> out = Game.type("give speedforce_by_yofadda:flash_suit_chestplate chest speedforce_by_yofadda:friction_proof 1",
				"give speedforce_by_yofadda:lab_coat_chestplate chest speedforce_by_yofadda:friction_proof 4");
		assertTrue(Game.shows(out, "friction_proof 1 does not apply to speedforce_by_yofadda:flash_suit_chestplate"), out.toString());
		assertTrue(Game.shows(out, "friction_proof 4 does not apply to speedforce_by_yofadda:lab_coat_chestplate"), out.toString());
		assertTrue(Game.player().m_6844_(EquipmentSlot.CHEST).m_41619_());
		Game.type("give speedforce_by_yofadda:lab_coat_chestplate chest speedforce_by_yofadda:friction_proof 3");
		assertTrue(Game.player().m_6844_(EquipmentSlot.CHEST).m_41793_());
	}

	@Test
	@Order(2)
	void runningPastTheSoundBarrierWearsOnlyArmourWithoutIt() {
		// Stone to run on, Speed Force on, an enchanted chestplate and bare leggings, then run,
		// sprint and two speed increases. The 120 ticks leave room beyond the 100 that the barrier
		// takes at level two.
		Game.type("place minecraft:stone 0 -1 0", "give speedforce_by_yofadda:sf_toggle", "use",
				"give speedforce_by_yofadda:lab_coat_chestplate chest speedforce_by_yofadda:friction_proof 1",
				"give speedforce_by_yofadda:lab_coat_chestplate legs", "key run press", "key run release", "key sprint press",
				"key increase_speed press", "key increase_speed release", "key increase_speed press", "key increase_speed release", "tick 120");
		assertTrue(Game.serverVars().BarrierBreak);
		assertEquals(0, Game.player().m_6844_(EquipmentSlot.CHEST).m_41773_());
		assertTrue(Game.player().m_6844_(EquipmentSlot.LEGS).m_41773_() > 0);
	}
}
