/*
 * Builds a powered spot around the dampener at 2, 2, 0, fills its two slots and checks what its
 * screen prints, then presses button 0 twice to switch the block to its on form and back.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

/** The speedforce dampener's screen lines and its on/off button. */
class DampenerTest {
	/**
	 * Reads the block at the dampener's spot, where button 0 swaps its form.
	 */
	private static Block block() {
		return Game.player().m_9236_().m_8055_(new BlockPos(2, 2, 0)).m_60734_();
	}

	@Test
	void screenShowsItsSurroundingsAndTheButtonSwitchesItOnAndOff() {
		// A beacon on a 3x3 iron base under the dampener, a redstone block beside it.
		Game.type("place speedforce_by_yofadda:speedforce_dampener 2 2 0", "place minecraft:beacon 2 1 0", "place minecraft:redstone_block 2 2 1");
		// Nine iron blocks, x 1 to 3 and z -1 to 1 at height 0, centred under the beacon at 2, 1,
		// 0.
		for (int x = 1; x <= 3; x++)
			for (int z = -1; z <= 1; z++)
				Game.type("place minecraft:iron_block " + x + " 0 " + z);
		Game.type("useon 2 2 0", "give speedforce_by_yofadda:star_capacitor", "slot 0", "give speedforce_by_yofadda:dark_matter", "slot 1");
		List<String> out = Game.type("screen");
		assertTrue(Game.shows(out, "\"Internal Power Source: item.speedforce_by_yofadda.star_capacitor\""), out.toString());
		assertTrue(Game.shows(out, "\"External Power Source: Redstone\""), out.toString());
		assertTrue(Game.shows(out, "\"Augmentation: item.speedforce_by_yofadda.dark_matter\""), out.toString());
		// An empty text line is drawn at 160, 197.
		assertTrue(Game.shows(out, "text \"\" at 160,197"), out.toString());
		assertTrue(Game.shows(out, "text \"Player\""), out.toString());
		Game.type("click 0");
		assertSame(SpeedforceByYofaddaModBlocks.SF_DAMP_ON.get(), block());
		// Reopened in the on form, the screen shows the supercharged line and keeps its power and
		// player lines.
		out = Game.type("useon 2 2 0", "screen");
		assertTrue(Game.shows(out, "\"Dampener Supercharged\""), out.toString());
		assertTrue(Game.shows(out, "\"Internal Power Source: item.speedforce_by_yofadda.star_capacitor\""), out.toString());
		assertTrue(Game.shows(out, "text \"Player\""), out.toString());
		Game.type("click 0");
		assertSame(SpeedforceByYofaddaModBlocks.SPEEDFORCE_DAMPENER.get(), block());
	}
}
