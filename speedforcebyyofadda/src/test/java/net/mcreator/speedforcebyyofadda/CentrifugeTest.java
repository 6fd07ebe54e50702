/*
 * Checks the centrifuge at 2, 0, 0: each of its two slots refuses the other's item, button 1
 * leaves the loaded items and the block as they are, and button 0 switches the block to its full
 * form, which button 1 turns back while the injector stays.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

/** The centrifuge's slot rules and its on/off buttons. */
class CentrifugeTest {
	/**
	 * Reads the block at the fixed spot where the test places the centrifuge.
	 */
	private static Block block() {
		return Game.player().m_9236_().m_8055_(new BlockPos(2, 0, 0)).m_60734_();
	}

	@Test
	void slotsTakeOnlyTheirItemsAndButtonsSwitchItsForm() {
		Game.type("place speedforce_by_yofadda:sf_centrifuge 2 0 0", "useon 2 0 0", "give speedforce_by_yofadda:injector");
		assertTrue(Game.shows(Game.type("slot 0"), "slot 0 takes not 1 speedforce_by_yofadda:injector"));
		Game.type("slot 1", "give speedforce_by_yofadda:super_compressed_dark_matter_vial");
		assertTrue(Game.shows(Game.type("slot 1"), "slot 1 takes not"));
		// Slot 0 takes the vial that slot 1 refused.
		Game.type("slot 0");
		List<String> out = Game.type("click 1", "screen");
		assertTrue(Game.shows(out, "item 1 speedforce_by_yofadda:super_compressed_dark_matter_vial"), out.toString());
		assertTrue(Game.shows(out, "item 1 speedforce_by_yofadda:injector"), out.toString());
		assertSame(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get(), block());
		Game.type("click 0");
		assertSame(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.get(), block());
		// Reopens the screen before clicking and again after, to read the items it now shows.
		out = Game.type("useon 2 0 0", "click 1", "useon 2 0 0", "screen");
		assertSame(SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get(), block());
		assertTrue(Game.shows(out, "item 1 speedforce_by_yofadda:injector"), out.toString());
	}
}
