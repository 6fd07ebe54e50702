package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

/** The fabricator's blueprint and template slots, fabricate, and blueprints from mobs a player kills. */
class FabricatorTest {
	@Test
	void slotsTakeABlueprintAndATemplateAndFabricateTurnsItOn() {
		Game.type("place speedforce_by_yofadda:fabricator 2 0 0", "useon 2 0 0", "give speedforce_by_yofadda:thermo_weave_cowl");
		assertTrue(Game.shows(Game.type("slot 0"), "slot 0 takes not"));
		Game.type("slot 1", "give speedforce_by_yofadda:blue_print_flash");
		assertTrue(Game.shows(Game.type("slot 1"), "slot 1 takes not"));
		Game.type("slot 0");
		Game.type("click 0");
		assertSame(SpeedforceByYofaddaModBlocks.FABRICATOR_ON.get(), Game.player().m_9236_().m_8055_(new BlockPos(2, 0, 0)).m_60734_());
		List<String> out = Game.type("useon 2 0 0", "screen");
		assertTrue(Game.shows(out, "item 1 speedforce_by_yofadda:blue_print_flash"), out.toString());
		assertTrue(Game.shows(out, "item 1 speedforce_by_yofadda:thermo_weave_cowl"), out.toString());
	}

	@Test
	void mobsThePlayerKillsSometimesDropABlueprint() {
		// One kill in ten drops one; 150 kills all without a drop would take odds of about 1 in 7 million.
		boolean dropped = false;
		for (int i = 0; i < 150 && !dropped; i++) {
			List<String> out = new java.util.ArrayList<>(Game.type("spawn minecraft:cat 1 0 0"));
			// The player's hits count once per half second of the cat's hurt cooldown.
			for (int hit = 0; hit < 10; hit++)
				out.addAll(Game.type("attack 0", "tick 10"));
			out.addAll(Game.type("tick 21"));
			dropped = Game.shows(out, "picked up 1 speedforce_by_yofadda:blue_print_");
		}
		assertTrue(dropped);
	}
}
