/*
 * Puts the speedforce harvester chestplate on a speedster and waits. Within 200 ticks it drains
 * Speed Force into SFDrained. After 100 more ticks Speed Force is off, SFDrained is back at 0, and
 * a charged harvester lies in the world as an item.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;

class HarvesterTest {
	@Test
	void theHarvesterDrainsASpeedsterAndBecomesCharged() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "give speedforce_by_yofadda:speedforce_harvester_chestplate chest", "tick 200");
		assertTrue(Game.serverVars().SFDrained > 150);
		// The first wait only shows the drain under way, past 150; this second wait is where it
		// finishes.
		Game.type("tick 100");
		assertTrue(Game.player().m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertFalse(Game.serverVars().SpeedForce);
		assertEquals(0, Game.serverVars().SFDrained);
		assertEquals(1f, Game.player().m_21223_(), 0.01f);
		assertTrue(Game.player().m_9236_().standinEntities().stream()
				.anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == SpeedforceByYofaddaModItems.SPEEDFORCE_HARVESTER_CHARGED.get()));
	}
}
