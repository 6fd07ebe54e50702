// Stand-in of Minecraft's ServerAdvancementManager: the advancements read from data/<ns>/advancements/*.json.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** getAdvancement: the advancement with that id, or null when no data defines it. */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	/**
	 * Reads advancement files, given as resource paths "data/<ns>/advancements/<path>.json" of the loader: the id is
	 * ns:path, the criteria are the keys of "criteria", the title is display.title (text, translate key or string).
	 */
	@SuppressWarnings("unchecked")
	public void standinLoad(ClassLoader loader, List<String> resourcePaths) throws IOException {
		for (String path : resourcePaths) {
			String[] parts = path.split("/", 4);
			if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("advancements") || !parts[3].endsWith(".json"))
				throw new IOException("Not an advancement file path: " + path);
			ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
			String text;
			try (InputStream in = loader.getResourceAsStream(path)) {
				if (in == null)
					throw new IOException("Missing resource " + path);
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Map<String, Object> json = (Map<String, Object>) TagKey.standinParseJson(text);
			List<String> criteria = new ArrayList<>(((Map<String, Object>) json.getOrDefault("criteria", Map.of())).keySet());
			String title = id.toString();
			if (json.get("display") instanceof Map<?, ?> display) {
				Object t = display.get("title");
				if (t instanceof String s)
					title = s;
				else if (t instanceof Map<?, ?> m)
					title = String.valueOf(m.get("text") != null ? m.get("text") : m.get("translate"));
			}
			advancements.put(id, new Advancement(id, criteria, title));
		}
	}
}
