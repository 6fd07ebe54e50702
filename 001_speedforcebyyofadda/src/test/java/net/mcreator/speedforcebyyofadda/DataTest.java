package net.mcreator.speedforcebyyofadda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Issue 10: the shipped tags, advancements and dimensions as the host reads them. */
class DataTest {
	@Test
	void tagsAdvancementsAndDimensionsAreRead() {
		Game.start();
		TagKey<Item> hud = ItemTags.create(new ResourceLocation("speedforce:hud"));
		assertTrue(new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get()).m_204117_(hud));
		assertFalse(new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()).m_204117_(hud));

		ServerPlayer player = Game.player();
		Advancement adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_phasing"));
		assertNotNull(adv);
		AdvancementProgress progress = player.m_8960_().m_135996_(adv);
		assertFalse(progress.m_8193_());
		for (String criterion : progress.m_8219_())
			player.m_8960_().m_135988_(adv, criterion);
		assertTrue(progress.m_8193_());

		ServerLevel speedforce = player.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_speedforce")));
		assertNotNull(speedforce);
		player.m_8999_(speedforce, 0, 20, 0, 0, 0);
		assertEquals(speedforce, player.m_9236_());
		Game.type("tick");
		assertEquals(speedforce.m_46472_(), net.minecraft.client.Minecraft.m_91087_().f_91073_.m_46472_());
	}
}
