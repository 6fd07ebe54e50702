/*
 * Opens a GPS screen with the set_gps key from either a flash suit helmet in the head slot or the
 * time_space_gps curio. It types a place into the screen's fields and locks it with button 0. The
 * two screens take the dimension in different fields, and the curio's screen refuses the Speed
 * Force dimension.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GpsKeyTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	@Test
	void aHudHelmetOpensTheSuitGpsWhoseLockSavesTheTypedPlace() {
		// Air in the curio slot clears any curio that another test left, so only the helmet can
		// open a screen. On this screen, field 0 takes the dimension and fields 1 to 3 take the
		// coordinates.
		List<String> out = Game.type("give minecraft:air curio", "give speedforce_by_yofadda:flash_suit_helmet head", "key set_gps press", "key set_gps release", "type 0 minecraft:overworld", "type 1 10",
				"type 2 64", "type 3 -5", "click 0");
		assertTrue(Game.shows(out, "open SuitGPSScreen"), out.toString());
		assertTrue(Game.shows(out, "chat: Coordinates Set To: minecraft:overworld  10.64.-5"), out.toString());
		assertTrue(Game.serverVars().GPSLocked);
		assertEquals(64, Game.serverVars().GPSY);
		// Reopening shows the locked place again, with the coordinates now written as decimals.
		out = Game.type("key set_gps press", "key set_gps release", "screen", "close");
		assertTrue(Game.shows(out, "text \"minecraft:overworld\""), out.toString());
		assertTrue(Game.shows(out, "text \"10.0 64.0 -5.0\""), out.toString());
	}

	@Test
	void theTimeSpaceGpsCurioOpensTheGpsScreenWhichRefusesTheSpeedForce() {
		// Here the fields run the other way: 0 to 2 take the coordinates and 3 takes the
		// dimension.
		List<String> out = Game.type("give minecraft:air head", "give speedforce_by_yofadda:time_space_gps curio", "key set_gps press", "key set_gps release", "type 0 1", "type 1 2", "type 2 3",
				"type 3 minecraft:the_nether", "click 0");
		assertTrue(Game.shows(out, "open GPSGUIScreen"), out.toString());
		assertEquals("minecraft:the_nether", Game.serverVars().GPSDimension);
		// Only the dimension changes, so the refusal comes from it alone. The lock then reads
		// false and the screen shows zeros.
		out = Game.type("type 3 speedforce_by_yofadda:the_speedforce", "click 0", "screen", "close");
		assertTrue(Game.shows(out, "sound: minecraft:block.lava.extinguish"), out.toString());
		assertFalse(Game.serverVars().GPSLocked);
		assertTrue(Game.shows(out, "text \"0.0 0.0 0.0\""), out.toString());
	}

	@Test
	void withNeitherTheKeyOpensNothing() {
		// Both slots hold air, so no output line may contain "open" at all.
		List<String> out = Game.type("give minecraft:air head", "give minecraft:air curio", "key set_gps press", "key set_gps release");
		assertFalse(Game.shows(out, "open"), out.toString());
	}
}
