package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** With the mod's entities and machines in view, each renderer and model draws each frame, and each particle sent is made by its provider. */
class RenderersTest {
	private static final String[] GECKO = {"speedforce_sentry", "neg_speedforce_sentry", "speedforce_double", "neg_speed_force_double", "reverse_flash", "speedforce_portal_blue",
			"speedforce_portal_green", "speedforce_portal_pink", "speedforce_portal_yellow", "speedforce_portal_red", "speedforce_portal_black"};
	private static final String[] SUITS = {"comp_suit_flash", "comp_suit_kid_flash", "comp_suit_reverse_flash", "comp_suit_zoom", "comp_suit_stark", "comp_suit_deathgrip", "comp_suit_impulse"};
	private static final String[] MACHINES = {"spatiotemporal_anomoly_reactor", "staron", "fabricator", "fabricator_on", "sf_centrifuge", "sf_centrifuge_full"};

	@Test
	void everyRendererDrawsItsThingAndEveryParticleSentIsMade() {
		// The doubles ride the nearest player, and stay while he sprints.
		List<String> lines = new ArrayList<>(List.of("key sprint press"));
		for (int i = 0; i < GECKO.length; i++)
			lines.add("spawn speedforce_by_yofadda:" + GECKO[i] + " " + (i * 6 - 30) + " 0 40");
		for (int i = 0; i < SUITS.length; i++)
			lines.add("spawn speedforce_by_yofadda:" + SUITS[i] + " " + (i * 4 - 14) + " 30 -20");
		lines.add("spawn speedforce_by_yofadda:speed_winds 16 30 -20");
		for (int i = 0; i < MACHINES.length; i++)
			lines.add("place speedforce_by_yofadda:" + MACHINES[i] + " " + i + " 0 -3");
		lines.add("give speedforce_by_yofadda:kinetic_dark_matter_generator back");
		lines.add("give speedforce_by_yofadda:flash_suit_chestplate chest");
		lines.add("spawn speedforce_by_yofadda:dark_matter_proj 0 0 10");
		// The Reverse Flash's third attack knocks the player the way it faces: bring him back among the things drawn.
		lines.add("tp 0 0 0");
		lines.add("tick");
		lines.add("entities");
		List<String> out = Game.type(lines.toArray(new String[0]));

		// GeckoLib entities and block entities: each model names its geo, texture and animation resources
		for (String id : GECKO)
			assertTrue(out.stream().anyMatch(l -> l.startsWith("drawn: entity ") && l.contains("texture=speedforce_by_yofadda:textures/entities/" + id + ".png") && l.contains(".geo.json")
					&& l.contains(".animation.json")), id + " " + out);
		assertTrue(Game.shows(out, "drawn: entity DarkMatterProjEntity#"), out.toString());
		for (String block : new String[] {"SpatiotemporalAnomolyReactor", "STARON", "Fabricator", "FabricatorON", "SFCentrifuge", "SFCentrifugeFull"})
			assertTrue(Game.shows(out, "drawn: block entity " + block + "TileEntity@"), block + " " + out);
		// the comp suits' own renderers, the vanilla thrown-item renderer, the curio renderer and a suit's armour model
		for (String id : SUITS)
			assertTrue(Game.shows(out, "texture=speedforce_by_yofadda:textures/entities/" + id + ".png"), id + " " + out);
		assertTrue(Game.shows(out, "drawn: entity SpeedWindsEntity#"), out.toString());
		assertTrue(Game.shows(out, "by KineticDarkMatterGeneratorRenderer"), out.toString());
		assertTrue(Game.shows(out, "drawn: armour LocalPlayer#1 CHEST HumanoidModel texture=speedforce_by_yofadda:textures/entities/flashsuit.png"), out.toString());

		// every mod particle the server sent was made on the client by its provider
		Pattern sent = Pattern.compile("particle: (?:\\d+ x )?(speedforce_by_yofadda:\\w+) at ");
		int kinds = 0;
		for (String l : out) {
			Matcher m = sent.matcher(l);
			if (m.find()) {
				String type = m.group(1);
				assertTrue(out.stream().anyMatch(o -> o.startsWith("particle: made " + type + " by ")), type + " " + out);
				kinds++;
			}
		}
		assertTrue(kinds > 0);
	}
}
