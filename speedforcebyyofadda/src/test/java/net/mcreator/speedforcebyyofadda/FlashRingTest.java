/*
 * Tests the flash ring through the player's equipment slots and the shared variables. Using and
 * releasing the ring with no suit worn only plays its shot sound. While running in the air, it
 * takes in the four worn suit pieces and becomes the loaded ring; when the player stands, it
 * throws them out as an entity, which the player puts back on by sprinting into it.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FlashRingTest {
	/**
	 * Gives the registry id of the item in a slot, or an empty string for an empty slot, so tests
	 * can compare plain strings.
	 */
	private static String item(EquipmentSlot slot) {
		ItemStack s = Game.player().m_6844_(slot);
		return s.m_41619_() ? "" : ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString();
	}

	@Test
	@Order(1)
	void aRingWithNoSuitOnlyShootsItsSound() {
		List<String> out = Game.type("give speedforce_by_yofadda:flash_ring", "use");
		assertTrue(Game.serverVars().RingPrep);
		// Two ticks after release, the shot sound has played and RingPrep is cleared.
		out = Game.type("release", "tick 2");
		assertTrue(Game.shows(out, "speedforce_by_yofadda:ringshoot"), out.toString());
		assertFalse(Game.serverVars().RingPrep);
		assertEquals("speedforce_by_yofadda:flash_ring", item(EquipmentSlot.MAINHAND));
		assertFalse(Game.shows(Game.type("entities"), "comp_suit"));
	}

	@Test
	@Order(2)
	void theRingStoresTheSuitAndThrowsItBackOn() {
		Game.type("give speedforce_by_yofadda:sf_toggle", "use", "key run press", "key run release",
				"give speedforce_by_yofadda:flash_suit_helmet head", "give speedforce_by_yofadda:flash_suit_chestplate chest",
				"give speedforce_by_yofadda:flash_suit_leggings legs", "give speedforce_by_yofadda:flash_suit_boots feet");
		// Running in the air: the suit goes into the ring.
		Game.type("give speedforce_by_yofadda:flash_ring", "use", "release", "tick 2");
		assertEquals("speedforce_by_yofadda:flash_ring_flash", item(EquipmentSlot.MAINHAND));
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
			assertEquals("", item(slot));
		// Standing: the ring throws the suit; running into it puts it on.
		Game.type("place minecraft:stone 0 -1 0", "tick", "use", "release");
		assertTrue(Game.shows(Game.type("entities"), "speedforce_by_yofadda:comp_suit_flash"));
		assertEquals("speedforce_by_yofadda:flash_ring", item(EquipmentSlot.MAINHAND));
		// Sprinting and moving to 0, 0, 4 for four ticks takes the player into the thrown suit.
		Game.type("key sprint press", "tp 0 0 4", "tick 4");
		assertEquals("speedforce_by_yofadda:flash_suit_helmet", item(EquipmentSlot.HEAD));
		assertEquals("speedforce_by_yofadda:flash_suit_chestplate", item(EquipmentSlot.CHEST));
		assertEquals("speedforce_by_yofadda:flash_suit_leggings", item(EquipmentSlot.LEGS));
		assertEquals("speedforce_by_yofadda:flash_suit_boots", item(EquipmentSlot.FEET));
		assertFalse(Game.shows(Game.type("entities"), "comp_suit"));
	}
}
