// Stand-in of Forge's BuildCreativeModeTabContentsEvent: mods add items to a creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> added = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	/**
	 * Drops the visibility that Forge keeps with each stack for tab and search placement.
	 */
	@Override
	public void m_246342_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		added.add(stack);
	}

	public void m_246326_(ItemLike item) {
		added.add(new ItemStack(item));
	}

	public List<ItemStack> standinAdded() {
		return added;
	}
}
