/*
 * Drives the S.T.A.R. reactor block through its screen in two tests, reading the block at a
 * position with the block helper. A reactor powered by an adjacent redstone block is opened while
 * the player wears the lab coat. Clicking button 0 with a capsule turns the block into STARON at
 * once. Over the following ticks STARON plays its sounds and launches a projectile, which bursts
 * high up, restores the reactor, consumes the capsule and sets the world's SpeedForceStorm flag.
 * With no capsule, the same click changes nothing.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.speedforcebyyofadda.block.SpatiotemporalAnomolyReactorBlock;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

/** The S.T.A.R. reactor's screen, its launch button, the STARON sequence and the storm. */
class StarReactorTest {
	private static BlockState block(int x, int y, int z) {
		return Game.player().m_9236_().m_8055_(new BlockPos(x, y, z));
	}

	@Test
	void launchingACapsuleRunsTheStaronSequenceAndStartsTheStorm() {
		// Both tests set up the same redstone block beside the reactor and the same lab coat
		// before opening the screen.
		Game.type("place speedforce_by_yofadda:spatiotemporal_anomoly_reactor 2 0 0", "place minecraft:redstone_block 2 0 1",
				"give speedforce_by_yofadda:lab_coat_chestplate chest", "give speedforce_by_yofadda:dark_mater_capsule", "useon 2 0 0", "slot 0");
		// The capsule must be in the reactor screen's item 1 before the launch button is clicked.
		assertTrue(Game.shows(Game.type("screen"), "item 1 speedforce_by_yofadda:dark_mater_capsule"));
		// The block is already STARON when this call returns, before any tick runs.
		Game.type("click 0");
		assertSame(SpeedforceByYofaddaModBlocks.STARON.get(), block(2, 0, 0).m_60734_());
		List<String> out = Game.type("tick 45", "entities");
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:staron"), out.toString());
		assertTrue(Game.shows(out, "sound: speedforce_by_yofadda:dm_launch"), out.toString());
		assertTrue(Game.shows(out, "entity: 0 speedforce_by_yofadda:dark_matter_proj"), out.toString());
		out = Game.type("tick 200", "entities");
		// The capsule was used up, the block is the lit reactor again and the projectile burst above y 400.
		assertSame(SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get(), block(2, 0, 0).m_60734_());
		assertEquals(2, block(2, 0, 0).m_61143_(SpatiotemporalAnomolyReactorBlock.ANIMATION));
		// x 2.5 is the centre of the block column at x 2, and y 403.0 is the burst height above
		// 400.
		assertTrue(Game.shows(out, "explosion power 6.0 at 2.5 403.0"), out.toString());
		// No dark_matter_proj line remains in the entity list after the burst.
		assertFalse(Game.shows(out, "dark_matter_proj id="), out.toString());
		assertTrue(SpeedforceByYofaddaModVariables.MapVariables.get(Game.player().m_9236_()).SpeedForceStorm);
		// Reopening the screen shows no capsule, which proves the launch consumed it.
		assertFalse(Game.shows(Game.type("useon 2 0 0", "screen"), "dark_mater_capsule"));
	}

	@Test
	void withoutACapsuleTheButtonDoesNothing() {
		Game.type("place speedforce_by_yofadda:spatiotemporal_anomoly_reactor 0 0 3", "place minecraft:redstone_block 0 0 4",
				"give speedforce_by_yofadda:lab_coat_chestplate chest", "useon 0 0 3");
		// The click is followed by ticks, and the screen is still open afterwards.
		List<String> out = Game.type("click 0", "tick 5", "screen");
		assertSame(SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get(), block(0, 0, 3).m_60734_());
		assertTrue(Game.shows(out, "screen: STARGUIScreen"), out.toString());
		// No chat line appears, so the empty launch gives no message.
		assertFalse(Game.shows(out, "chat:"), out.toString());
	}
}
