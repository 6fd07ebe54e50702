package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** Sentries fight back with synced attack animations, and hunt down an artificial speedster. */
class SentryTest {
	@Test
	void sentryStrikesBackWithAnAnimationAndRunsDownAnArtificialSpeedster() {
		// A healthy player (over 15) who hits a sentry is struck back with one of its three attacks,
		// whose name reaches the client copy's animationprocedure through the synced data.
		List<String> out = Game.type("spawn speedforce_by_yofadda:speedforce_sentry 1 0 1", "attack 0", "tick 2");
		assertTrue(out.stream().anyMatch(l -> l.matches("animation: SpeedforceSentryEntity#\\d+ procedure: attack[123]")), out.toString());
		SpeedforceSentryEntity client = (SpeedforceSentryEntity) Minecraft.m_91087_().f_91073_.standinEntities().stream().filter(e -> e instanceof SpeedforceSentryEntity).findFirst().orElseThrow();
		assertTrue(client.animationprocedure.startsWith("attack"), client.animationprocedure);
		assertEquals("undefined", client.getSyncedAnimation());

		// Injected, the player is an artificial speedster: a sentry spawned 14 blocks off reaches him
		// at once, and as he is worn down (15 or less) its hit is cancelled and the sentry is purged.
		Game.type("give speedforce_by_yofadda:injector_speedforce", "use", "tick 5", "release", "tick 110");
		assertTrue(Game.serverVars().ArtificialConnection);
		out = Game.type("tp 300 0 300", "motion 0 0 0", "spawn speedforce_by_yofadda:speedforce_sentry 310 0 310", "tick 3");
		Player player = Game.player();
		SpeedforceSentryEntity sentry = (SpeedforceSentryEntity) player.m_9236_().standinEntities().stream().filter(e -> e instanceof SpeedforceSentryEntity && e.m_20185_() > 200).findFirst().orElseThrow();
		assertEquals(player.m_20185_(), sentry.m_20185_(), 0.01);
		assertEquals(player.m_20189_(), sentry.m_20189_(), 0.01);
		assertTrue(sentry.m_21023_(SpeedforceByYofaddaModMobEffects.PURGING.get()), out.toString());
	}
}
