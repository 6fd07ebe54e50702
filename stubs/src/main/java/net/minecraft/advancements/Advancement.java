// Stand-in of Minecraft's Advancement: an advancement read from the mod's data, with its criteria names.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String title;

	public Advancement(ResourceLocation id, List<String> criteria, String title) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
		this.title = title;
	}

	/** The criteria names; all of them are needed to complete it. */
	public List<String> standinCriteria() {
		return criteria;
	}

	/** The display title (text or translation key), or the id when it has none. */
	public String standinTitle() {
		return title;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
