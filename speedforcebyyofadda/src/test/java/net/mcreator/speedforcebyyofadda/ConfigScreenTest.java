/*
 * Drives the config screen by button number and checks each change twice, on the server's and the
 * client's copy of the player variables, then reopens the screen to see which box images it draws.
 * Both tests get the config item from the command and open the screen by using it.
 */
package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.Minecraft;

/**
 * The config item opens speedforce_config; its boxes (buttons 4, 5, 6: empty boxes of trolling, Speed Force,
 * Negative Speed Force; 1, 2, 3: their checked boxes; 7: storm mode) toggle through SpeedforceConfigButtonMessage, and
 * the boxes drawn follow the client's player variables and map variables.
 */
class ConfigScreenTest {
	/**
	 * Shared path prefix; the test appends each box's file name.
	 */
	private static final String BOXES = "speedforce_by_yofadda:textures/screens/atlas/imagebutton_";

	/** Opens the screen with the config item and returns what it draws. */
	private static List<String> openScreen() {
		// Reopening after each toggle shows the boxes drawn from the updated variables.
		Game.type("use");
		return Game.type("screen");
	}

	@Test
	void boxesToggleTheSettingsAndShowThem() {
		Game.type("/Speedforce Config");
		List<String> screen = openScreen();
		assertTrue(Game.shows(screen, "screen: SpeedforceConfigScreen"), screen.toString());
		assertTrue(Game.shows(screen, BOXES + "configbox.png"), screen.toString());
		assertFalse(Game.shows(screen, BOXES + "configbox_checked.png"), screen.toString());
		assertTrue(Game.shows(screen, "guiright.png"), screen.toString());

		assertTrue(Game.shows(Game.type("click 4"), "Reerse Flash Trolling ON"));
		assertTrue(Game.serverVars().RFTrolling && Game.clientVars().RFTrolling);
		screen = openScreen();
		assertTrue(Game.shows(screen, BOXES + "configbox_checked.png"), screen.toString());
		// The plain box image is gone once trolling is on.
		assertFalse(Game.shows(screen, BOXES + "configbox.png"), screen.toString());

		assertTrue(Game.shows(Game.type("click 5"), "Speedforce Enabled"));
		assertTrue(Game.serverVars().SpeedForce && Game.clientVars().SpeedForce);
		openScreen();
		Game.type("click 6");
		assertTrue(Game.serverVars().NegSpeedforce && Game.clientVars().NegSpeedforce);
		// Turning on the Negative Speed Force clears the Speed Force on both sides.
		assertFalse(Game.serverVars().SpeedForce || Game.clientVars().SpeedForce);

		assertTrue(Game.shows(Game.type("click 7"), "Player Set Speedforce Storm to LOCAL"));
		// Storm mode is checked in the client level's map variables, not the player variables.
		assertTrue(SpeedforceByYofaddaModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).ConfigStormLocal);
		screen = Game.type("screen");
		assertTrue(Game.shows(screen, BOXES + "configbox1.png"), screen.toString());
		assertTrue(Game.shows(screen, BOXES + "configbox_checked2.png"), screen.toString());
		// With storm set to local, guiright.png is no longer drawn.
		assertFalse(Game.shows(screen, "guiright.png"), screen.toString());

		Game.type("click 1");
		assertFalse(Game.serverVars().RFTrolling || Game.clientVars().RFTrolling);
	}

	@Test
	void aHiddenBoxDoesNothing() {
		Game.type("/Speedforce Config");
		openScreen();
		// Button 2 is the checked Speed Force box; with Speed Force off it is hidden, so clicking
		// it leaves the setting off.
		Game.type("click 2");
		assertFalse(Game.serverVars().SpeedForce || Game.clientVars().SpeedForce);
	}
}
