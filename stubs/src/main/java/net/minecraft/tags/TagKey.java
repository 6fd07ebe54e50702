// Stand-in of Minecraft's TagKey: a named tag of a registry. The host's tag table (filled from the mod's
// data/<ns>/tags/<items|blocks|entity_types>/*.json and vanilla's beacon_base_blocks) answers membership.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	/** Raw tag entries by "registry name|tag id": plain ids and "#ns:path" references. */
	private static final Map<String, List<String>> ENTRIES = new LinkedHashMap<>();

	static {
		// The only tag present before any files are loaded; in the game beacon_base_blocks is read
		// from the vanilla data pack like any other tag.
		ENTRIES.put(table("block", new ResourceLocation("minecraft", "beacon_base_blocks")),
				new ArrayList<>(List.of("minecraft:netherite_block", "minecraft:emerald_block", "minecraft:diamond_block", "minecraft:gold_block", "minecraft:iron_block")));
	}

	/** create */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// A new key is built on each call; the game interns tag keys so that equal keys are the
		// same object, while here equal keys only match through the record's equals.
		return new TagKey<>(registry, location);
	}

	private static String table(String registryName, ResourceLocation tag) {
		return registryName + "|" + tag;
	}

	/** The ids the tag holds, "#" references resolved; empty for a tag nothing defines. */
	public static Set<ResourceLocation> standinMembers(TagKey<?> tag) {
		Set<ResourceLocation> out = new LinkedHashSet<>();
		collect(tag.registry.m_135782_().m_135815_(), tag.location, out, new HashSet<>());
		return out;
	}

	private static void collect(String registryName, ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		List<String> entries = ENTRIES.get(table(registryName, tag));
		if (entries == null)
			return;
		for (String e : entries) {
			if (e.startsWith("#"))
				collect(registryName, new ResourceLocation(e.substring(1)), out, seen);
			else
				out.add(new ResourceLocation(e));
		}
	}

	/** Whether the registry id is in the tag. */
	public static boolean standinContains(TagKey<?> tag, ResourceLocation id) {
		return id != null && standinMembers(tag).contains(id);
	}

	/**
	 * Reads tag files, given as resource paths "data/<ns>/tags/<items|blocks|entity_types>/<path>.json" of the loader.
	 * Files of the same tag add up unless one says "replace": true.
	 */
	@SuppressWarnings("unchecked")
	public static void standinLoadTags(ClassLoader loader, List<String> resourcePaths) throws IOException {
		for (String path : resourcePaths) {
			String[] parts = path.split("/", 5);
			if (parts.length < 5 || !parts[0].equals("data") || !parts[2].equals("tags") || !parts[4].endsWith(".json"))
				throw new IOException("Not a tag file path: " + path);
			String folder = parts[3];
			String registryName = folder.endsWith("s") ? folder.substring(0, folder.length() - 1) : folder;
			ResourceLocation tag = new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - 5));
			String text;
			try (InputStream in = loader.getResourceAsStream(path)) {
				if (in == null)
					throw new IOException("Missing resource " + path);
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Map<String, Object> json = (Map<String, Object>) standinParseJson(text);
			List<String> entries = ENTRIES.computeIfAbsent(table(registryName, tag), k -> new ArrayList<>());
			if (Boolean.TRUE.equals(json.get("replace")))
				entries.clear();
			for (Object v : (List<Object>) json.getOrDefault("values", List.of())) {
				// The "required" field of an object entry is ignored, so its id becomes a member
				// even when nothing registers it; the game drops an optional entry whose element
				// is absent.
				String id = v instanceof Map<?, ?> m ? (String) m.get("id") : (String) v;
				entries.add(id.startsWith("#") ? "#" + new ResourceLocation(id.substring(1)) : new ResourceLocation(id).toString());
			}
		}
	}

	/**
	 * A small JSON reader for the host's data files: objects become Maps, arrays Lists, numbers Doubles, plus Strings,
	 * Booleans and null.
	 */
	public static Object standinParseJson(String text) {
		Json j = new Json(text);
		Object v = j.value();
		j.skipWs();
		if (j.pos != text.length())
			throw new IllegalArgumentException("Trailing text in JSON at " + j.pos);
		return v;
	}

	private static final class Json {
		private final String s;
		private int pos;

		Json(String s) {
			this.s = s;
		}

		void skipWs() {
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
				pos++;
		}

		Object value() {
			skipWs();
			if (pos >= s.length())
				throw new IllegalArgumentException("Unexpected end of JSON");
			char c = s.charAt(pos);
			if (c == '{') {
				pos++;
				Map<String, Object> m = new LinkedHashMap<>();
				skipWs();
				if (s.charAt(pos) == '}') {
					pos++;
					return m;
				}
				while (true) {
					skipWs();
					String k = string();
					skipWs();
					expect(':');
					m.put(k, value());
					skipWs();
					if (s.charAt(pos) == ',') {
						pos++;
						continue;
					}
					expect('}');
					return m;
				}
			}
			if (c == '[') {
				pos++;
				List<Object> l = new ArrayList<>();
				skipWs();
				if (s.charAt(pos) == ']') {
					pos++;
					return l;
				}
				while (true) {
					l.add(value());
					skipWs();
					if (s.charAt(pos) == ',') {
						pos++;
						continue;
					}
					expect(']');
					return l;
				}
			}
			if (c == '"')
				return string();
			if (s.startsWith("true", pos)) {
				pos += 4;
				return Boolean.TRUE;
			}
			if (s.startsWith("false", pos)) {
				pos += 5;
				return Boolean.FALSE;
			}
			if (s.startsWith("null", pos)) {
				pos += 4;
				return null;
			}
			int start = pos;
			while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0)
				pos++;
			if (start == pos)
				throw new IllegalArgumentException("Bad JSON at " + pos);
			return Double.parseDouble(s.substring(start, pos));
		}

		void expect(char c) {
			if (pos >= s.length() || s.charAt(pos) != c)
				throw new IllegalArgumentException("Expected '" + c + "' in JSON at " + pos);
			pos++;
		}

		String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (true) {
				char c = s.charAt(pos++);
				if (c == '"')
					return b.toString();
				if (c == '\\') {
					char e = s.charAt(pos++);
					switch (e) {
					case 'n' -> b.append('\n');
					case 't' -> b.append('\t');
					case 'r' -> b.append('\r');
					case 'b' -> b.append('\b');
					case 'f' -> b.append('\f');
					case 'u' -> {
						b.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
						pos += 4;
					}
					default -> b.append(e);
					}
				} else
					b.append(c);
			}
		}
	}
}
